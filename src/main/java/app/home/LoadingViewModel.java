/*
 * Holds one observable loading flag that starts as false. setLoading uses setValue, so it must be
 * called on the main thread.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class LoadingViewModel extends ViewModel {
    private MutableLiveData loading = new MutableLiveData();

    public LoadingViewModel() {
        loading.setValue(false);
    }

    public MutableLiveData getLoading() {
        return loading;
    }

    public void setLoading(Boolean isLoading) { loading.setValue(isLoading); }

}
