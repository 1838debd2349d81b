// Short name for datastore's StorageConnection (closeable).
package l4

interface f0_2 : AutoCloseable
