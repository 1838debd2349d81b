// Short name for androidx.lifecycle.ViewModel as the default factory hands it out (hands on to it).
package androidx.lifecycle

class DefaultViewModel : ViewModel()
