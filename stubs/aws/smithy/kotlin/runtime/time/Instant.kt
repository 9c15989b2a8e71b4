// Stand-in for the runtime library (not the real one): its instant type and timestamp formats.
package aws.smithy.kotlin.runtime.time

typealias Instant = java.time.Instant

enum class TimestampFormat { EPOCH_SECONDS }
