// Short name for kotlinx.coroutines.Job.
package sb

typealias JobHandle = kotlinx.coroutines.Job
