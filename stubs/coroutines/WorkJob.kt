// Short name for kotlinx.coroutines.Job.
package coroutines

typealias WorkJob = kotlinx.coroutines.Job
