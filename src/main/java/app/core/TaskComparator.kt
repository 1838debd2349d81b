package app.core

import app.balancer.PrioritizedTask

/** Orders queued runnables; order 4 compares probe tasks by their own ordering. */
class TaskComparator(private val order: Int) : Comparator<Runnable> {
    override fun compare(a: Runnable, b: Runnable): Int = (a as PrioritizedTask).compareTo(b)
}
