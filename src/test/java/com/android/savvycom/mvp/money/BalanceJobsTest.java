/*
 * Tests the creator's balance screens on the main activity: totals and method breakdown for paid
 * and unpaid orders, month switching, comma-separated exports to the Downloads folder, and the
 * payout bank form. Each test builds its data through MoneyKit, with a creator, a tier, and fans
 * who either pay or only place an order, then pushes BalanceFragment. The payout tests pass true
 * to newInstance to reach the Start button. In the dialogs, a list choice made with
 * MoneyKit.inDialog is followed by OK before the form takes it.
 */
package com.android.savvycom.mvp.money;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    @Test
    public void myBalance() {
        MainActivity main = MoneyKit.creatorMain("bal-creator");
        String creator = MoneyKit.creator("bal-creator");
        long gold = MoneyKit.tier(creator, "Gold", "ONE_TIME", 10, "");
        MoneyKit.paid(MoneyKit.login("bal-fan1"), gold, "", "");
        // This fan only places an order, which is why the pending count below is expected to be 1.
        MoneyKit.order(MoneyKit.login("bal-fan2"), gold, "", "");

        MoneyKit.push(main, BalanceFragment.Companion.newInstance(false));
        // The asserted strings pair a view id with its quoted text, and a class name with an id
        // for the chart.
        String amount = MoneyKit.tree(main);
        assertTrue(amount, amount.contains("#tvTotalMoney \"7.7$\""));
        assertTrue(amount, amount.contains("#tvNamePaymentMethodCell \"Credit card\""));
        assertTrue(amount, amount.contains("#tvTierPricesCell \"10\""));
        assertTrue(amount, amount.contains("#tvTierName \"Gold\""));
        assertTrue(amount, amount.contains("#tvPendingTransCount \"1\""));
        assertTrue(amount, amount.contains("PieChart #pcChartAmount"));

        MoneyKit.click(main, "Bank");
        String bank = MoneyKit.texts(main);
        assertTrue(bank, bank.contains("Terms"));
        assertFalse(bank, bank.contains("Credit card"));

        MoneyKit.click(main, "Amount");
        MoneyKit.tap(MoneyKit.id(main, "rlDate"));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker month = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Moves the picker one month back so the screen has to load a different month. From value
        // 0 it moves forward to 1 instead, so 5 becomes 4 and 0 becomes 1.
        month.setValue(month.getValue() == 0 ? 1 : month.getValue() - 1);
        AppHarness.tappable(picker.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(3000);
        String other = MoneyKit.tree(main);
        // The chosen month holds none of the payments made just now, so no credit card row is
        // left.
        assertFalse(other, other.contains("Credit card"));
    }

    @Test
    public void exportTransactionsAndPendingTransactionsOfAMonth() throws Exception {
        MainActivity main = MoneyKit.creatorMain("exp-creator");
        long silver = MoneyKit.tier(MoneyKit.creator("exp-creator"), "Silver", "ONE_TIME", 5, "");
        MoneyKit.paid(MoneyKit.login("exp-fan1"), silver, "", "");
        MoneyKit.order(MoneyKit.login("exp-fan2"), silver, "", "");
        // The export writes into the public Downloads folder, so storage permissions are granted
        // before the button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MoneyKit.push(main, BalanceFragment.Companion.newInstance(false));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        MoneyKit.click(main, "Export");
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        AppHarness.tappable(open.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(300);
        // Confirming the export dialog opens the system Downloads view rather than the file
        // itself.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, view.getAction());
        assertTrue(read(downloads, "transaction").contains("\"Silver\",\"User "));

        List<View> exports = new ArrayList<>();
        MoneyKit.all(AppHarness.layout(main), "Export", exports);
        // The second view whose text is Export is the pending list's button, and its file is read
        // with no dialog tapped. The pending row carries the payment method, the tier's price of 5
        // as 5.0, and USD.
        MoneyKit.tap(exports.get(1));
        String pending = read(downloads, "pending");
        assertTrue(pending, pending.contains("\"Silver\"") && pending.contains(",CARD,5.0,USD"));
    }

    @Test
    public void editPayoutInfoWithBankAccountAndIdPhoto() throws Exception {
        MainActivity main = MoneyKit.creatorMain("payout-creator");
        MoneyKit.push(main, BalanceFragment.Companion.newInstance(true));
        MoneyKit.click(main, "Start");
        assertTrue(MoneyKit.top(main) instanceof EditBankInfoFragment);

        MoneyKit.tap(MoneyKit.id(main, "rlCountry"));
        MoneyKit.inDialog("Vietnam");
        MoneyKit.inDialog("OK");
        MoneyKit.tap(MoneyKit.id(main, "rlBank"));
        MoneyKit.inDialog("Techcombank");
        MoneyKit.inDialog("OK");
        MoneyKit.type(main, "edtAccountName", "Nguyen Van A");
        MoneyKit.type(main, "edtAccountNumber", "19034567890");
        MoneyKit.type(main, "edtBranchAddress", "Hanoi branch");
        MoneyKit.type(main, "edtRecipentCity", "Hanoi");
        MoneyKit.type(main, "edtRecipentAddress", "1 Trang Tien");
        MoneyKit.type(main, "edtRecipentPostCode", "100000");
        MoneyKit.tap(MoneyKit.id(main, "tvUploadFile"));
        File photo = MoneyKit.photo();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker is answered with a file Uri for a generated photo. Pumping lets the form take
        // the file in before Save is pressed.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHarness.pump(500);
        MoneyKit.click(main, "Save");
        AppHarness.pump(2000);

        // Saving pops the form and returns to the balance screen, where the new account card is
        // shown.
        assertTrue(MoneyKit.top(main) instanceof BalanceFragment);
        String card = MoneyKit.texts(main);
        assertTrue(card, card.contains("Techcombank") && card.contains("Nguyen Van A") && card.contains("19034567890"));
        assertFalse(card, card.contains("No payout account yet"));
    }

    @Test
    public void pickABankAfterSearchingTheBankList() {
        MainActivity main = MoneyKit.creatorMain("bank-search-creator");
        MoneyKit.push(main, BalanceFragment.Companion.newInstance(true));
        MoneyKit.click(main, "Start");
        MoneyKit.tap(MoneyKit.id(main, "rlCountry"));
        MoneyKit.inDialog("Vietnam");
        MoneyKit.inDialog("OK");

        // Pick one bank, search for the other and pick it, then empty the search box by hand.
        MoneyKit.tap(MoneyKit.id(main, "rlBank"));
        // A first bank is picked before searching, so the test can show that a later pick replaces
        // it.
        MoneyKit.inDialog("Techcombank");
        android.widget.TextView search = MoneyKit.dialog().getWindow().getDecorView()
                .findViewById(com.android.savvycom.mvp.R.id.edtSearch);
        // Typing part of the second bank's name narrows the list so that bank can be tapped, and
        // the pump lets the filter run.
        search.setText("Vietcom");
        AppHarness.pump(300);
        MoneyKit.inDialog("Vietcombank");
        search.setText("");
        AppHarness.pump(300);
        String list = MoneyKit.dialogText();
        // Clearing the search by hand brings back the full list with both banks.
        assertTrue(list, list.contains("Vietcombank") && list.contains("Techcombank"));
        MoneyKit.inDialog("OK");

        // Only the last pick reaches the form, so the dialog keeps a single bank selected and the
        // second tap replaced the first.
        String form = MoneyKit.texts(main);
        assertTrue(form, form.contains("Vietcombank"));
        assertFalse(form, form.contains("Techcombank"));
    }

    /**
     * Returns the first file in dir whose lower-cased name contains namePart, read as UTF-8. If
     * none matches, the AssertionError lists the folder's file names, showing what the export did
     * write.
     */
    private static String read(File dir, String namePart) throws Exception {
        for (File f : dir.listFiles()) {
            if (f.getName().toLowerCase().contains(namePart)) return new String(Files.readAllBytes(f.toPath()), "UTF-8");
        }
        throw new AssertionError("no " + namePart + " file in " + java.util.Arrays.toString(dir.list()));
    }

    /**
     * Delegates to AppHarness.first for the first view of the given type under v.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        return AppHarness.first(v, type);
    }
}
