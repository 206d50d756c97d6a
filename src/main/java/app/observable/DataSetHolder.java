/*
 * Abstract base that gives each subclass instance its own DataSetObservable for registering and
 * notifying observers.
 */
package app.observable;

import android.database.DataSetObservable;

public abstract class DataSetHolder {
    public final DataSetObservable dataSetObservable;

    {
        dataSetObservable = new DataSetObservable();
    }
}
