// Short name for the DrawContext's transform host (context = the draw context it transforms).
package transform

class TransformHost(@JvmField val context: Any?)
