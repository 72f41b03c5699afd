/*
 * Builds a configurable AlertDialog from the fragment arguments and reports the user's choice
 * through a ResultReceiver. onCreateDialog reads the title, message, neutral caption and an
 * integer dialog type, then adds the buttons and content for that type. It stores the input field,
 * choice ids and receiver in fields that onClick reads later. onClick, and onCancel through it,
 * sends the button code to the receiver; for the positive button it adds the entered text or
 * chosen id under bundle_ret_key_input_string. Types 2, 3 and 5 get a negative button, 5 and 6 an
 * input field, 7 a spinner and 8 a single-choice list.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Html;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import app.diagnostics.InternalLog;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.logging.Logger;
import app.util.ColorResolver;

import com.valvanix.flashdroid.R;

import java.util.Objects;

public final class MessageDialogFragment extends AppCompatDialogFragment implements DialogInterface.OnClickListener {
    public static long lastShown;
    /**
     * Read from bundle_key_type, and 0 on a new fragment that has no arguments.
     */
    public int dialogType;
    /**
     * Set only for types 5 and 6, which are also the only types onClick reads it for.
     */
    public EditText inputField;
    public final DialogShowListener showListener = new DialogShowListener();
    /**
     * Ids paired by index with the displayed values, for types 7 and 8; onClick turns a chosen
     * position into the id at that index.
     */
    public String[] choiceIds;
    public Spinner choiceSpinner;
    public ListView choiceList;
    /**
     * Row chosen in the type 8 list; -1 means none, and onClick then sends a null id.
     */
    public int selectedIndex = -1;
    /**
     * May stay null, in which case clicks report nothing.
     */
    public ResultReceiver resultReceiver;
    /**
     * Last button code; it is reset to BUTTON_NEGATIVE each time the dialog is built, and onCancel
     * replays it.
     */
    public int resultCode;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Logger.debug("AppCompatMsgDialog", "onCreateDialog, savedInstanceState: " + bundle);
        // A cancel with no click reports a negative result.
        this.resultCode = DialogInterface.BUTTON_NEGATIVE;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        Bundle args = getArguments();
        if (args != null) {
            this.dialogType = args.getInt("bundle_key_type");
            String message = args.getString("bundle_key_msg");
            String title = args.getString("bundle_key_title");
            if (ColorResolver.isNotEmpty(title)) {
                builder.setTitle(title);
            }
            // For type 5 the message is not shown as text but becomes the input field's initial
            // value below; type 6 shows it as text and also prefills the field with it.
            if (ColorResolver.isNotEmpty(message) && this.dialogType != 5) {
                builder.setMessage(Html.fromHtml(message, 0));
            }
            String neutralCaption = args.getString("bundle_key_neutral_btn_caption");
            if (ColorResolver.isNotEmpty(neutralCaption)) {
                builder.setNeutralButton(neutralCaption, this);
            }
            int negativeTextId = android.R.string.cancel;
            int type = this.dialogType;
            // Types 0 and below get no positive or negative button, only a neutral one when a
            // caption was given.
            if (type > 0) {
                // Type 2 labels the positive button Yes, and every other positive type labels it
                // OK.
                int positiveTextId = type == 2 ? R.string.btn_yes : android.R.string.ok;
                Context context = builder.getContext();
                builder.setPositiveButton(context.getText(positiveTextId), this);
                int currentType = this.dialogType;
                // Only types 2, 3 and 5 get a negative button; type 2 labels it No and the others
                // Cancel.
                if (currentType == 2 || currentType == 3 || currentType == 5) {
                    if (currentType == 2) {
                        negativeTextId = R.string.btn_no;
                    }
                    builder.setNegativeButton(context.getText(negativeTextId), this);
                }
                switch (this.dialogType) {
                    case 4:
                        TypedValue typedValue = new TypedValue();
                        // The theme's alertDialogIcon attribute is resolved to a drawable resource
                        // id for the icon.
                        context.getTheme().resolveAttribute(android.R.attr.alertDialogIcon, typedValue, true);
                        builder.setIcon(typedValue.resourceId);
                        break;
                    case 5:
                    case 6:
                        LayoutInflater layoutInflater = getLayoutInflater();
                        if (layoutInflater == null) {
                            layoutInflater = getLayoutInflater();
                        }
                        View content = layoutInflater.inflate(R.layout.msgdialog_input, null);
                        this.inputField = content.findViewById(R.id.txt_input);
                        int inputDialogType = this.dialogType;
                        // Type 6 uses numeric input. The others use plain text, or multi-line text
                        // when bundle_key_multiline is set.
                        if (inputDialogType != 6) {
                            if (args.getBoolean("bundle_key_multiline")) {
                                this.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                this.inputField.setLines(5);
                                this.inputField.setMaxLines(10);
                            } else {
                                this.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                        } else {
                            this.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        if (ColorResolver.isNotEmpty(message)) {
                            this.inputField.setText(message);
                            // Places the cursor after the prefilled text, for example at index 3
                            // for "abc".
                            this.inputField.setSelection(message.length());
                        }
                        builder.setView(content);
                        break;
                    case 7:
                        // Ids and values are paired by index; requireNonNull throws
                        // NullPointerException when the values array is missing.
                        this.choiceIds = args.getStringArray("bundle_key_choice_map_id");
                        String[] items = args.getStringArray("bundle_key_choice_map_value");
                        String selectedId = args.getString("bundle_key_choice_default_id");
                        LayoutInflater layoutInflater2 = getLayoutInflater();
                        if (layoutInflater2 == null) {
                            layoutInflater2 = getLayoutInflater();
                        }
                        View spinnerContent = layoutInflater2.inflate(R.layout.msgdialog_input_multiple_choice, null);
                        this.choiceSpinner = spinnerContent.findViewById(R.id.spinner_input);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, Objects.requireNonNull(items));
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        this.choiceSpinner.setAdapter(arrayAdapter);
                        // Preselects the first entry whose id equals the default id; with no match
                        // the spinner stays on its first item.
                        if (ColorResolver.isNotEmpty(selectedId)) {
                            for (int index = 0; index < this.choiceIds.length; index++) {
                                if (Objects.equals(this.choiceIds[index], selectedId)) {
                                    this.choiceSpinner.setSelection(index);
                                    break;
                                }
                            }
                        }
                        builder.setView(spinnerContent);
                        break;
                    case 8:
                        this.choiceIds = args.getStringArray("bundle_key_choice_map_id");
                        String[] listItems = args.getStringArray("bundle_key_choice_map_value");
                        String listSelectedId = args.getString("bundle_key_choice_default_id");
                        LayoutInflater layoutInflater3 = getLayoutInflater();
                        if (layoutInflater3 == null) {
                            layoutInflater3 = getLayoutInflater();
                        }
                        View listContent = layoutInflater3.inflate(R.layout.msgdialog_input_single_choice, null);
                        // Reset so a rebuilt dialog does not keep an earlier choice; it stays -1
                        // unless the default id matches an entry.
                        this.selectedIndex = -1;
                        ListView listView = listContent.findViewById(R.id.input_list);
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireContext(), R.layout.simple_list_item_single_choice_left, Objects.requireNonNull(listItems));
                        listView.setAdapter(arrayAdapter2);
                        // Taps update selectedIndex through ListItemClickListener, so the positive
                        // button reports the tapped row.
                        listView.setOnItemClickListener(new ListItemClickListener(this));
                        this.choiceList = listView;
                        if (ColorResolver.isNotEmpty(listSelectedId)) {
                            for (int index = 0; index < this.choiceIds.length; index++) {
                                if (Objects.equals(this.choiceIds[index], listSelectedId)) {
                                    this.selectedIndex = index;
                                    this.choiceList.setSelection(index);
                                    break;
                                }
                            }
                        }
                        builder.setView(listContent);
                        break;
                }
            }
            // Only a negative value skips the custom layout; Bundle.getInt returns 0 for a missing
            // key, so a missing key does not skip it.
            int viewResId = args.getInt("bundle_key_view_res_id");
            if (viewResId > -1) {
                // Type 5 already supplies its own input view, so it cannot be combined with a
                // custom layout: an error is logged and no dialog is returned.
                if (this.dialogType == 5) {
                    InternalLog.error("TYPE_INPUT with customView");
                    return null;
                }
                builder.setView(viewResId);
            }
            // The receiver may be absent, and onClick then sends nothing.
            this.resultReceiver = (ResultReceiver) args.getParcelable("bundle_key_callback");
        } else {
            // Without arguments the dialog has no title, message or buttons, and no receiver is
            // read.
            Logger.warn("AppCompatMsgDialog", "Args are empty!", null);
        }
        Dialog dialog = builder.create();
        // Only type 5 opens the keyboard automatically when shown; a type 6 field waits for the
        // user to focus it.
        if (this.dialogType == 5) {
            dialog.setOnShowListener(this.showListener);
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Throws NullPointerException if called with null.
        dialogInterface.getClass();
        // Reports a cancel as a click with the last result code, which defaults to BUTTON_NEGATIVE.
        onClick(dialogInterface, this.resultCode);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Stored so that a later cancel repeats this code instead of BUTTON_NEGATIVE.
        this.resultCode = which;
        ResultReceiver receiver = this.resultReceiver;
        if (receiver != null) {
            // Any code other than neutral and positive is sent with an empty bundle.
            if (which != DialogInterface.BUTTON_NEUTRAL) {
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    receiver.send(which, new Bundle());
                    return;
                }
                Bundle bundle = new Bundle();
                int type = this.dialogType;
                // Both input types return the typed text and hide the keyboard that type 5 opened
                // with SHOW_FORCED.
                if (type == 5 || type == 6) {
                    bundle.putString("bundle_ret_key_input_string", this.inputField.getText().toString());
                    ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
                } else if (type == 7) {
                    // The spinner position indexes choiceIds; when there is no ids array, a null
                    // string is sent.
                    int selectedItemPosition = this.choiceSpinner.getSelectedItemPosition();
                    String[] ids = this.choiceIds;
                    String selected = null;
                    if (ids != null) {
                        selected = ids[selectedItemPosition];
                    }
                    bundle.putString("bundle_ret_key_input_string", selected);
                } else if (type == 8) {
                    int index = this.selectedIndex;
                    String selected = null;
                    String[] ids = this.choiceIds;
                    // If no row was tapped or preselected (index -1), or there are no ids, a null
                    // string is sent.
                    if (!(ids == null || index == -1)) {
                        selected = ids[index];
                    }
                    bundle.putString("bundle_ret_key_input_string", selected);
                }
                // The positive code is always sent with a bundle, which is empty for types other
                // than 5 to 8.
                receiver.send(DialogInterface.BUTTON_POSITIVE, bundle);
                return;
            }
            receiver.send(DialogInterface.BUTTON_NEUTRAL, new Bundle());
        }
    }
}
