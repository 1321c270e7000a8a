// Stand-in: a name for androidx's MutableLiveData.
package androidx.lifecycle

typealias b0_2<T> = MutableLiveData<T>
