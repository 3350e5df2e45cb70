package pagination;

/** Told by a paged list's adapter when the user has scrolled near its end. */
public interface PaginationListener {
    void onPagination();
}
