// Short name for a ui node type held in a host list (type only).
package n2

interface c2_2
