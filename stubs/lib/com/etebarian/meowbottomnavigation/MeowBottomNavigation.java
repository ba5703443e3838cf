// Stand-in for Meow Bottom Navigation (com.etebarian.meowbottomnavigation.MeowBottomNavigation), which no registry here serves.
// A row of tabs; a tap reports its Model to the click listener, show(id) marks that tab selected.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends FrameLayout {

    public static class Model {
        private final int id;
        private final int icon;
        private final int iconPadding;

        public Model(int id, int icon) {
            this(id, icon, 0);
        }

        public Model(int id, int icon, int iconPadding) {
            this.id = id;
            this.icon = icon;
            this.iconPadding = iconPadding;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public int getIconPadding() {
            return iconPadding;
        }
    }

    private final LinearLayout row;
    private final List<Model> models = new ArrayList<>();
    private final List<MeowBottomNavigationCell> cells = new ArrayList<>();
    private Function1<? super Model, Unit> onClickMenuListener;
    private int selectedId = -1;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (56 * getResources().getDisplayMetrics().density)));
    }

    public void add(final Model model) {
        MeowBottomNavigationCell cell = new MeowBottomNavigationCell(getContext());
        cell.setTabIcon(model.getIcon());
        int p = model.getIconPadding();
        cell.getCellImageView().setPadding(p, p, p, p);
        cell.setOnClickListener(v -> {
            if (onClickMenuListener != null) onClickMenuListener.invoke(model);
        });
        models.add(model);
        cells.add(cell);
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    public void show(int id) {
        show(id, true);
    }

    /**
     * enableAnimation is ignored and the selection changes at once; the library animates the move
     * to the selected tab when it is true.
     */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == id) {
                selectedId = id;
                break;
            }
        }
        for (int i = 0; i < models.size(); i++) {
            cells.get(i).setSelected(models.get(i).getId() == selectedId);
        }
    }

    public int getSelectedId() {
        return selectedId;
    }

    public MeowBottomNavigationCell getCellById(int id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == id) return cells.get(i);
        }
        return null;
    }

    public void setCount(int id, String count) {
        MeowBottomNavigationCell cell = getCellById(id);
        if (cell != null) cell.setCount(count);
    }

    public void setOnClickMenuListener(Function1<? super Model, Unit> listener) {
        this.onClickMenuListener = listener;
    }
}
