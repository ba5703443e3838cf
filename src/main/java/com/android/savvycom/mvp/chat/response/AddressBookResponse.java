/*
 * JSON response model for an address book list, nested under data.addressBooks.
 */
package com.android.savvycom.mvp.chat.response;

import java.util.ArrayList;

public class AddressBookResponse extends ResultResponse {

    public Data data;

    /**
     * Succeeds only when the base status is success and both data and its list are non-null, so
     * callers may read data.addressBooks directly.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null && data.addressBooks != null;
    }

    public static class Data {
        public ArrayList<AddressBook> addressBooks;
    }

    public static class AddressBook {

        public long  id;
        public String phone;
        public String avatar;
        public String fullname;
        public String username;

        public boolean isFriendSelect;
    }
}
