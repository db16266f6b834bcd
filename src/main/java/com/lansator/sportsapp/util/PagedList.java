package com.lansator.sportsapp.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a paged list and the page to ask for next. {@link #getPage()} gives the page to
 * request (1 after {@link #reset()}) and remembers it as the page under way, so
 * {@link #isFirstPage()} tells, when its answer arrives, whether it replaces the rows (page 1) or
 * adds to them. An answer with rows moves the next page on ({@link #onPageLoaded} and its other
 * names); an empty answer leaves it.
 */
public class PagedList<T> {

    private final List<T> data = new ArrayList<>();
    private int page = 1;
    private int requestedPage = 1;

    /** The page to request next, remembered as the page under way. */
    public int getPage() {
        requestedPage = page;
        return page;
    }

    /** Whether the page under way (last asked for) is the first. */
    public boolean isFirstPage() {
        return requestedPage == 1;
    }

    /** Starts over at page 1. The rows stay until the first page's answer replaces them. */
    public void reset() {
        page = 1;
        requestedPage = 1;
    }

    public void resetPage() {
        reset();
    }

    /** An answer arrived: moves on to the next page when it had rows. */
    public void onPageLoaded(List<T> rows) {
        if (rows != null && !rows.isEmpty()) {
            page = requestedPage + 1;
        }
    }

    public void updatePage(List<T> rows) {
        onPageLoaded(rows);
    }

    public void nextPage(List<T> rows) {
        onPageLoaded(rows);
    }

    /** The rows (the adapters show this list itself). */
    public List<T> getData() {
        return data;
    }

    public List<T> getList() {
        return data;
    }

    /** Adds rows (null adds nothing). */
    public void addData(List<T> rows) {
        if (rows != null) {
            data.addAll(rows);
        }
    }

    public void addItems(List<T> rows) {
        addData(rows);
    }

    public void addAll(List<T> rows) {
        addData(rows);
    }

    /** Adds rows and returns how many were added. */
    public int appendData(List<T> rows) {
        int before = data.size();
        addData(rows);
        return data.size() - before;
    }

    public int appendItems(List<T> rows) {
        return appendData(rows);
    }

    public int append(List<T> rows) {
        return appendData(rows);
    }
}
