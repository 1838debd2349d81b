// Short name for the value MultiLambda kind 18 stores into l5.n_2.g (library internal; plain type).
package x5

open class b_2
