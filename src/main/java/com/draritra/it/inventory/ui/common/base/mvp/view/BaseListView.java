package com.draritra.it.inventory.ui.common.base.mvp.view;

import java.util.List;

/**
 * A view that shows a list of items.
 */
public interface BaseListView<T> extends BaseView {
    void setItems(List<T> items, Object tag);

    void insertItems(List<T> items, int positionStart, int itemCount, Object tag);

    void showEmptyList(Object tag);

    void togglePagination(boolean isEnable, Object tag);
}
