// Short name for foundation's scroll configuration handed to a scroll animation (no members are read).
package scroll

interface ScrollConfig
