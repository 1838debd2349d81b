package app.settings

import androidx.compose.runtime.State
import app.config.ServerConfig

/**
 * Kind 0 puts the active server first; kind 1 breaks ties of another comparator by layout
 * order; kind 2 breaks ties of a kind 1 comparator by node id.
 */
private class ActiveServerComparator(private val other: Any?, private val kind: Int) : Comparator<Any?> {
  /**
   * A single comparator means kind 1.
   */
  constructor(other: Comparator<Any?>) : this(other, 1)

  override fun compare(a: Any?, b: Any?): Int =
      when (kind) {
        0 -> {
          val activeServerIdState = other as State<String>
          // false sorts before true, so the server whose id equals the state value comes first;
          // all others tie.
          compareValues(
              (a as ServerConfig).id != activeServerIdState.value,
              (b as ServerConfig).id != activeServerIdState.value,
          )
        }
        1 -> {
          // The fallback on c applies only when the wrapped comparator returns 0.
          var c = (other as Comparator<Any?>).compare(a, b)
          if (c == 0) c = node.LayoutNode.ZComparator.compare((a as semantics.SemanticsNode).layoutNode, (b as semantics.SemanticsNode).layoutNode)
          c
        }
        else -> {
          // Kinds 2 and up need an ActiveServerComparator as other; ties are broken on g, with null
          // ordered first.
          val c = (other as ActiveServerComparator).compare(a, b)
          if (c == 0) compareValues((a as semantics.SemanticsNode).id, (b as semantics.SemanticsNode).id) else c
        }
      }
}
