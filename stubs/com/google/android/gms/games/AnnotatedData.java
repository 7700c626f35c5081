// Stand-in for Google Play Games services: data that a load call gives.
package com.google.android.gms.games;

public class AnnotatedData<T> {

    private final T mData;

    AnnotatedData(T data) {
        mData = data;
    }

    public T get() {
        return mData;
    }
}
