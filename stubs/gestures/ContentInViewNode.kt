// Short name for foundation's ContentInViewNode as its scroll animation step reads it (internal there; direction and
// scrolling logic).
package gestures

interface ContentInViewNode {
    val reverseDirection: Boolean
    val scrollingLogic: ScrollingLogic
}
