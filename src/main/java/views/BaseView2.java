package views;

/** A screen that a presenter fills. */
public interface BaseView2 {
    void initUI();

    void setUpListener();
}
