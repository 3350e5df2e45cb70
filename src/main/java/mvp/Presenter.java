package mvp;

/** A presenter of a drawer home. */
public interface Presenter {
    void attachView(View2 view);
}
