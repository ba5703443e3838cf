/*
 * Keeps one ORMLite helper per manager, taken from OpenHelperManager, which shares a single helper
 * and counts how many callers are using it. releaseHelper returns this manager's use and clears
 * the cache, so the next getHelper call takes the helper again.
 */
package com.android.savvycom.mvp.chat;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

public class DatabaseManager<H extends OrmLiteSqliteOpenHelper> {

    private H helper;

    @SuppressWarnings("unchecked")
    public H getHelper(Context context, Class t) {
        // Acquires only once per manager until the helper is released.
        if (helper == null) {
            helper = (H) OpenHelperManager.getHelper(context, t);
        }
        return helper;
    }

    /**
     * The argument is only checked for null; the release is made through OpenHelperManager, not
     * through the object that was passed in.
     */
    public void releaseHelper(H helper) {
        if (helper != null) {
            OpenHelperManager.releaseHelper();
            this.helper = null;
        }
    }
}
