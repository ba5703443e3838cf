package com.android.savvycom.mvp.ui.chat.view;

import java.lang.reflect.Array;
import java.util.List;

/**
 * A list kept in the order of its callback's compare. An item that the callback calls the same as
 * one already held replaces it instead of being added twice. mData holds exactly size() items.
 */
public class SortedList<T> {

    public static final int INVALID_POSITION = -1;

    T[] mData;
    private final Class<T> mTClass;
    private final Callback<T> mCallback;

    @SuppressWarnings("unchecked")
    public SortedList(Class<T> klass, Callback<T> callback) {
        mTClass = klass;
        mCallback = callback;
        mData = (T[]) Array.newInstance(klass, 0);
    }

    public int size() {
        return mData.length;
    }

    public T get(int index) {
        if (index < 0 || index >= mData.length) {
            throw new IndexOutOfBoundsException("Asked to get item at " + index + " but size is " + mData.length);
        }
        return mData[index];
    }

    /**
     * Position of the held item that is the same as item (same object, or the same by the
     * callback), or INVALID_POSITION.
     */
    public int indexOf(T item) {
        if (item == null) {
            return INVALID_POSITION;
        }
        for (int i = 0; i < mData.length; i++) {
            if (mData[i] == item) {
                return i;
            }
        }
        for (int i = 0; i < mData.length; i++) {
            if (mCallback.areItemsTheSame(mData[i], item)) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    public int add(T item) {
        return add(item, true);
    }

    /**
     * Inserts item at its sorted place, or replaces the same item already held (moving it when
     * its place changed). Listeners hear of it only when notify is true. Returns its position.
     */
    public int add(T item, boolean notify) {
        int existing = indexOf(item);
        if (existing != INVALID_POSITION) {
            boolean changed = !mCallback.areContentsTheSame(mData[existing], item);
            return replace(existing, item, notify, notify && changed, true);
        }
        int index = findInsertIndex(item, INVALID_POSITION);
        insertAt(index, item);
        if (notify) {
            mCallback.onInserted(index, 1);
        }
        return index;
    }

    public void addAll(List<T> items) {
        for (T item : items) {
            add(item, true);
        }
    }

    public boolean remove(T item) {
        int index = indexOf(item);
        if (index == INVALID_POSITION) {
            return false;
        }
        removeItemAt(index);
        return true;
    }

    public T removeItemAt(int index) {
        T item = get(index);
        removeAt(index);
        mCallback.onRemoved(index, 1);
        return item;
    }

    public void updateItemAt(int index, T item) {
        updateItemAt(index, item, true, true);
    }

    /**
     * Puts item in the slot at index and redraws that row when notify is true. With reSort the
     * item then moves to its sorted place. Returns the position the item ends at.
     */
    public int updateItemAt(int index, T item, boolean notify, boolean reSort) {
        return replace(index, item, notify, notify, reSort);
    }

    private int replace(int index, T item, boolean notifyMove, boolean notifyChange, boolean reSort) {
        get(index);
        mData[index] = item;
        int newIndex = index;
        if (reSort) {
            removeAt(index);
            newIndex = findInsertIndex(item, index);
            insertAt(newIndex, item);
        }
        if (notifyMove && newIndex != index) {
            mCallback.onMoved(index, newIndex);
        }
        if (notifyChange) {
            mCallback.onChanged(newIndex, 1);
        }
        return newIndex;
    }

    public void clear() {
        int count = mData.length;
        if (count == 0) {
            return;
        }
        removeRange(count);
        mCallback.onRemoved(0, count);
    }

    /**
     * First position whose item sorts after item; among equal items, preferred keeps its place.
     */
    private int findInsertIndex(T item, int preferred) {
        int left = 0;
        int right = mData.length;
        while (left < right) {
            int middle = (left + right) >>> 1;
            int cmp = mCallback.compare(mData[middle], item);
            if (cmp < 0) {
                left = middle + 1;
            } else if (cmp > 0) {
                right = middle;
            } else {
                left = middle + 1;
            }
        }
        if (preferred != INVALID_POSITION && preferred < left) {
            int lo = preferred;
            boolean allEqual = true;
            for (int i = lo; i < left; i++) {
                if (mCallback.compare(mData[i], item) != 0) {
                    allEqual = false;
                    break;
                }
            }
            if (allEqual) {
                return preferred;
            }
        }
        return left;
    }

    @SuppressWarnings("unchecked")
    private void insertAt(int index, T item) {
        T[] data = (T[]) Array.newInstance(mTClass, mData.length + 1);
        System.arraycopy(mData, 0, data, 0, index);
        data[index] = item;
        System.arraycopy(mData, index, data, index + 1, mData.length - index);
        mData = data;
    }

    @SuppressWarnings("unchecked")
    private void removeAt(int index) {
        T[] data = (T[]) Array.newInstance(mTClass, mData.length - 1);
        System.arraycopy(mData, 0, data, 0, index);
        System.arraycopy(mData, index + 1, data, index, mData.length - index - 1);
        mData = data;
    }

    @SuppressWarnings("unchecked")
    private void removeRange(int count) {
        mData = (T[]) Array.newInstance(mTClass, mData.length - count);
    }

    /**
     * Order and identity of the items, and where changes are reported.
     */
    public abstract static class Callback<T> {
        public abstract int compare(T o1, T o2);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public abstract boolean areItemsTheSame(T item1, T item2);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);

        public abstract void onMoved(int fromPosition, int toPosition);

        public abstract void onChanged(int position, int count);
    }
}
