/*
 * Exposes asynchronous versions of a greenDAO AbstractDao's operations. Each public method packs
 * its arguments, together with this wrapper, into its own Callable class and hands it to wrap,
 * inherited from RxBase, which returns the Observable the caller subscribes to. The wrapped DAO
 * and the default scheduler are fixed at construction and not changed afterwards. The DAO is
 * reachable through the package-private field and through getDao. The methods share no other state
 * and may be called in any order.
 */
package com.lansator.async;

import io.reactivex.Scheduler;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.annotation.apihint.Experimental;

/**
 * Wraps the operations of a DAO (data access object) as {@link io.reactivex.Observable} instances.
 */
public class AsyncDao<T, K> extends RxBase {

    /**
     * The wrapped DAO; package-private, so classes in this package can reach it without going
     * through getDao.
     */
    final AbstractDao<T, K> dao;

    /**
     * Constructor to access and perform asynchronous methods on the given dao
     * without passing a scheduler.
     */
    @Experimental
    public AsyncDao(AbstractDao<T, K> dao) {
        // Delegates with a null scheduler, so RxBase receives null as its default.
        this(dao, null);
    }

    /**
     * Constructor to access and perform asynchronous methods on the given dao
     * with the given scheduler.
     */
    @Experimental
    public AsyncDao(AbstractDao<T, K> dao, Scheduler defaultScheduler) {
        // Hands the scheduler to RxBase; this class itself stores only the DAO.
        super(defaultScheduler);
        this.dao = dao;
    }

    @Experimental
    public io.reactivex.Observable<Void> delete(final T entity) {
        // No DAO work happens in these methods themselves: each only builds a callable holding
        // this wrapper and the arguments, then wraps it.
        return wrap(new DeleteCallable(this, entity));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteInTx(final T... entities) {
        // This varargs overload and the Iterable overload below build different callable classes,
        // chosen by the argument's static type.
        return wrap(new DeleteInTxArrayCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteInTx(final Iterable<T> entities) {
        return wrap(new DeleteInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<T> insert(final T entity) {
        return wrap(new InsertCallable(this, entity));
    }

    /**
     * Array-based batch operations are typed Observable<Object[]>, while the Iterable-based ones
     * are typed Observable<Iterable<T>>.
     */
    @Experimental
    public io.reactivex.Observable<Object[]> insertAllInTx(final T... entities) {
        return wrap(new InsertAllInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<T> insertOrReplace(final T entity) {
        return wrap(new InsertOrReplaceCallable(this, entity));
    }

    @Experimental
    public io.reactivex.Observable<Iterable<T>> insertOrReplaceInTx(final Iterable<T> entities) {
        return wrap(new InsertOrReplaceInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Long> count() {
        // Takes no arguments, so the callable receives only this wrapper.
        return wrap(new CountCallable(this));
    }

    @Experimental
    public io.reactivex.Observable<List<T>> loadAll() {
        return wrap(new LoadAllCallable(this));
    }

    @Experimental
    public io.reactivex.Observable<T> load(final K key) {
        // K is the key type of the wrapped AbstractDao, the second type parameter.
        return wrap(new LoadCallable(this, key));
    }

    @Experimental
    public io.reactivex.Observable<T> refresh(final T entity) {
        return wrap(new RefreshCallable(this, entity));
    }

    @Experimental
    public io.reactivex.Observable<Object[]> refreshAllInTx(final T... entities) {
        return wrap(new RefreshAllInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Iterable<T>> refreshInTx(final Iterable<T> entities) {
        return wrap(new RefreshInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<T> save(final T entity) {
        return wrap(new SaveCallable(this, entity));
    }

    @Experimental
    public io.reactivex.Observable<Iterable<T>> saveInTx(final Iterable<T> entities) {
        return wrap(new SaveInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Object[]> saveAllInTx(final T... entities) {
        return wrap(new SaveAllInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<T> update(final T entity) {
        return wrap(new UpdateCallable(this, entity));
    }

    @Experimental
    public io.reactivex.Observable<Iterable<T>> updateInTx(final Iterable<T> entities) {
        return wrap(new UpdateInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Object[]> updateAllInTx(final T... entities) {
        return wrap(new UpdateAllInTxCallable(this, entities));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteByKey(K key) {
        return wrap(new DeleteByKeyCallable(this, key));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteAll() {
        return wrap(new DeleteAllCallable(this));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteByKeyInTx(Iterable<K> keys) {
        return wrap(new DeleteByKeyInTxCallable(this, keys));
    }

    @Experimental
    public io.reactivex.Observable<Void> deleteByKeysInTx(K... keys) {
        // Varargs counterpart of deleteByKeyInTx, with its own callable class.
        return wrap(new DeleteByKeysInTxCallable(this, keys));
    }

    @Experimental
    public AbstractDao<T, K> getDao() {
        // Gives callers the DAO itself for calls not wrapped here.
        return dao;
    }

}
