// Short name for foundation's NestedScrollScope of a ScrollingLogic, as a scroll animation step reads it (internal
// there; its scrolling logic).
package gestures

interface NestedScrollScope {
    val scrollingLogic: ScrollingLogic
}
