package modules;

/** The base address of the server an ApiComponent's services call. */
public class BaseUrl {
    private final String url;

    public BaseUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
