// Stand-in for the runtime library (not the real one): the per-call context handed to serializers.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
