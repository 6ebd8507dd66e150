package paging;

/**
 * The paging rule of a load-more list (BaseLoadMoreListFragment): a subclass supplies its own.
 */
public interface PageStrategy {
}
