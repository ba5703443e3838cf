/*
 * Shows a SortedList in a RecyclerView. The callback built in the constructor orders rows by the
 * given Comparator and asks the subclass which items are the same and which have equal contents.
 * It also turns each insert, remove, move and change into the matching notify call. Callers change
 * rows only through edit(), which returns an Editor that queues actions against the shared list.
 * commit() runs those actions, so notifications fire only then. Rows are created and bound through
 * the final onCreateViewHolder and ViewHolder.bind, which hand off to the subclass hooks.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * RecyclerView adapter over a SortedList kept in the comparator's order. Changes are queued on an
 * Editor and applied, with the matching row notifications, on commit.
 */
public abstract class SortedListAdapter<T extends SortedListAdapter.ViewModel> extends RecyclerView.Adapter<SortedListAdapter.ViewHolder<? extends T>> {

    private final LayoutInflater mInflater;
    private final SortedList<T> mSortedList;
    private final Comparator<T> mComparator;

    public SortedListAdapter(Context context, Class<T> itemClass, Comparator<T> comparator) {
        mInflater = LayoutInflater.from(context);
        mComparator = comparator;
        // The adapter's own edits reach RecyclerView only through these overrides. Each list event
        // maps one to one onto a notify call with the same position and count.
        mSortedList = new SortedList<>(itemClass, new SortedList.Callback<T>() {
            @Override
            public int compare(T a, T b) {
                return mComparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return areItemContentsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(T item1, T item2) {
                return SortedListAdapter.this.areItemsTheSame(item1, item2);
            }

            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                notifyItemRangeChanged(position, count);
            }
        });
    }

    /**
     * Final so subclasses build rows through the inflater overload, which receives the inflater
     * made once from the constructor's context.
     */
    @NonNull
    @Override
    public final ViewHolder<? extends T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(mInflater, parent, viewType);
    }

    protected abstract ViewHolder<? extends T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract boolean areItemsTheSame(T item1, T item2);

    protected abstract boolean areItemContentsTheSame(T oldItem, T newItem);

    /**
     * The unchecked cast lets bind take a T. The holder created for this position's view type must
     * accept the item stored at that position.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<? extends T> holder, int position) {
        ((ViewHolder<T>) holder).bind(getItem(position));
    }

    public T getItem(int position) {
        return mSortedList.get(position);
    }

    @Override
    public int getItemCount() {
        return mSortedList.size();
    }

    public SortedList<T> getSortedList() {
        return mSortedList;
    }

    /**
     * The item in the last row, or null when the list is empty.
     */
    public T getLastItem() {
        // An empty list returns null here instead of calling get(-1), which would throw
        // IndexOutOfBoundsException.
        int size = mSortedList.size();
        return size == 0 ? null : mSortedList.get(size - 1);
    }

    /**
     * Each call returns a new Editor with its own empty queue over the same list. Two editors
     * committed one after the other apply their actions in commit order.
     */
    public Editor<T> edit() {
        return new Editor<>(mSortedList);
    }

    /**
     * Queues additions and removals; nothing changes until commit.
     */
    public static class Editor<T> {
        private final SortedList<T> mList;
        private final List<Runnable> mActions = new ArrayList<>();

        Editor(SortedList<T> list) {
            mList = list;
        }

        public Editor<T> add(T item) {
            mActions.add(() -> mList.add(item));
            return this;
        }

        public Editor<T> add(List<T> items) {
            // The copy of items is made when commit runs, not here. Changes the caller makes to
            // items before commit are therefore seen.
            mActions.add(() -> mList.addAll(new ArrayList<>(items)));
            return this;
        }

        public Editor<T> addAll(List<T> items) {
            return add(items);
        }

        public Editor<T> remove(T item) {
            mActions.add(() -> mList.remove(item));
            return this;
        }

        /**
         * Removes every held item that is not in items, then adds or updates each of items.
         */
        public Editor<T> replaceAll(List<T> items) {
            // Copied now, so changes the caller makes to items after this call do not reach the
            // queued action.
            List<T> copy = new ArrayList<>(items);
            mActions.add(() -> {
                // Walks from the end so removing row i leaves lower rows in place. A held row is
                // kept when some new item is that same object, or when indexOf maps the new item
                // to row i. Example: held [A,B,C] and items [B2,D], where B2 is the same item as
                // B. C and A are removed and B stays. addAll then replaces B with B2 and inserts
                // D.
                for (int i = mList.size() - 1; i >= 0; i--) {
                    T held = mList.get(i);
                    boolean keep = false;
                    for (T item : copy) {
                        if (item == held || mList.indexOf(item) == i) {
                            keep = true;
                            break;
                        }
                    }
                    if (!keep) {
                        mList.removeItemAt(i);
                    }
                }
                mList.addAll(copy);
            });
            return this;
        }

        public Editor<T> removeAll() {
            // SortedList.clear sends one range-removed event for all rows, and sends nothing when
            // the list is already empty.
            mActions.add(mList::clear);
            return this;
        }

        /**
         * Actions run in queue order. The queue is emptied afterwards, so a second commit does
         * nothing unless more actions are queued.
         */
        public void commit() {
            for (Runnable action : mActions) {
                action.run();
            }
            mActions.clear();
        }
    }

    /**
     * Marker for the models a SortedListAdapter shows.
     */
    public interface ViewModel {
    }

    /**
     * Subclasses bind through the final bind, which passes the item to performBind.
     */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(T item) {
            performBind(item);
        }

        protected abstract void performBind(T item);
    }
}
