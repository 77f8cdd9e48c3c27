package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

public class LoadingViewModel extends ViewModel {
    private s_2 loading = new s_2();

    public LoadingViewModel() {
        loading.n(false);
    }

    public s_2 getLoading() {
        return loading;
    }

    public void setLoading(Boolean isLoading) { loading.n(isLoading); }

}
