package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.diagnostics.InternalLog;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.logging.Logger;
import app.util.ColorResolver;

import com.valvanix.flashdroid.R;

import java.util.Objects;

/**
 * A message dialog whose behaviour comes from the bundle_key_type argument. Types 5 and 6 take
 * text input, 7 uses a spinner, 8 uses a single-choice list, and 4 shows an alert icon. The result
 * goes back through the ResultReceiver passed in the arguments.
 */
public final class MessageDialogFragment extends AppCompatDialogFragment implements DialogInterface.OnClickListener {
    public static long lastShown;
    public int dialogType;
    public EditText inputField;
    public final DialogShowListener showListener = new DialogShowListener();
    public String[] choiceIds;
    public Spinner choiceSpinner;
    public ListView choiceList;
    public int selectedIndex = -1;
    public ResultReceiver resultReceiver;
    public int resultCode;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Logger.debug("AppCompatMsgDialog", "onCreateDialog, savedInstanceState: " + bundle);
        // -2 is BUTTON_NEGATIVE, so a cancel with no click reports a negative result.
        this.resultCode = -2;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        Bundle args = getArguments();
        if (args != null) {
            this.dialogType = args.getInt("bundle_key_type");
            String message = args.getString("bundle_key_msg");
            String title = args.getString("bundle_key_title");
            if (ColorResolver.isNotEmpty(title)) {
                builder.setTitle(title);
            }
            // For the input type 5 the message is used as the field's starting text instead of the
            // dialog body.
            if (ColorResolver.isNotEmpty(message) && this.dialogType != 5) {
                builder.setMessage(Html.fromHtml(message, 0));
            }
            String neutralCaption = args.getString("bundle_key_neutral_btn_caption");
            if (ColorResolver.isNotEmpty(neutralCaption)) {
                builder.setNeutralButton(neutralCaption, this);
            }
            int negativeTextId = android.R.string.cancel;
            int type = this.dialogType;
            // Type 0 has no buttons except an optional neutral one. Type 2 uses Yes/No captions,
            // while the other types use the framework OK and Cancel.
            if (type > 0) {
                int positiveTextId = type == 2 ? R.string.btn_yes : 17039370;
                Context context = builder.getContext();
                Context context2 = builder.getContext();
                builder.setPositiveButton(context.getText(positiveTextId), this);
                int currentType = this.dialogType;
                // Only types 2, 3 and 5 get a negative button.
                if (currentType == 2 || currentType == 3 || currentType == 5) {
                    if (currentType == 2) {
                        negativeTextId = R.string.btn_no;
                    }
                    builder.setNegativeButton(context2.getText(negativeTextId), this);
                }
                switch (this.dialogType) {
                    case 4:
                        TypedValue typedValue = new TypedValue();
                        // 16843605 is android.R.attr.alertDialogIcon.
                        context2.getTheme().resolveAttribute(16843605, typedValue, true);
                        builder.setIcon(typedValue.resourceId);
                        break;
                    case 5:
                    case 6:
                        LayoutInflater layoutInflater = getLayoutInflater();
                        if (layoutInflater == null) {
                            layoutInflater = getLayoutInflater();
                        }
                        View content = layoutInflater.inflate(R.layout.msgdialog_input, null);
                        content.getClass();
                        View input = content.findViewById(R.id.txt_input);
                        input.getClass();
                        EditText editText = (EditText) input;
                        this.inputField = editText;
                        int inputDialogType = this.dialogType;
                        // Type 6 uses numeric input (2). The others use plain text (1), or
                        // multi-line text (131073) when bundle_key_multiline is set.
                        if (inputDialogType != 6) {
                            if (args.getBoolean("bundle_key_multiline")) {
                                TextView textView = this.inputField;
                                textView.getClass();
                                textView.setInputType(131073);
                                EditText editText2 = this.inputField;
                                editText2.getClass();
                                editText2.setLines(5);
                                EditText editText3 = this.inputField;
                                editText3.getClass();
                                editText3.setMaxLines(10);
                            } else {
                                TextView textView2 = this.inputField;
                                textView2.getClass();
                                textView2.setInputType(1);
                            }
                        } else {
                            editText.setInputType(2);
                        }
                        if (ColorResolver.isNotEmpty(message)) {
                            TextView textView3 = this.inputField;
                            textView3.getClass();
                            textView3.setText(message);
                            EditText editText4 = this.inputField;
                            editText4.getClass();
                            message.getClass();
                            // Places the cursor at the end of the prefilled text.
                            editText4.setSelection(message.length());
                        }
                        builder.setView(content);
                        break;
                    case 7:
                        this.choiceIds = args.getStringArray("bundle_key_choice_map_id");
                        String[] items = args.getStringArray("bundle_key_choice_map_value");
                        String selectedId = args.getString("bundle_key_choice_default_id");
                        LayoutInflater layoutInflater2 = getLayoutInflater();
                        if (layoutInflater2 == null) {
                            layoutInflater2 = getLayoutInflater();
                        }
                        View spinnerContent = layoutInflater2.inflate(R.layout.msgdialog_input_multiple_choice, null);
                        spinnerContent.getClass();
                        View spinnerView = spinnerContent.findViewById(R.id.spinner_input);
                        spinnerView.getClass();
                        this.choiceSpinner = (Spinner) spinnerView;
                        // The display values and the ids are parallel arrays and must have the
                        // same length; a null values array throws here.
                        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), 17367048, Objects.requireNonNull(items));
                        arrayAdapter.setDropDownViewResource(17367049);
                        Spinner spinner = this.choiceSpinner;
                        spinner.getClass();
                        spinner.setAdapter(arrayAdapter);
                        // When no id matches the default, the spinner stays on its first item.
                        if (ColorResolver.isNotEmpty(selectedId)) {
                            String[] ids = this.choiceIds;
                            ids.getClass();
                            int length = ids.length;
                            for (int index = 0; index < length; index++) {
                                String[] currentIds = this.choiceIds;
                                currentIds.getClass();
                                if (Objects.equals(currentIds[index], selectedId)) {
                                    Spinner spinner2 = this.choiceSpinner;
                                    spinner2.getClass();
                                    spinner2.setSelection(index);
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
                        listContent.getClass();
                        // -1 means no selection; in that case onClick returns a null string.
                        this.selectedIndex = -1;
                        View listView0 = listContent.findViewById(R.id.input_list);
                        listView0.getClass();
                        ListView listView = (ListView) listView0;
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireContext(), R.layout.simple_list_item_single_choice_left, Objects.requireNonNull(listItems));
                        listView.setAdapter(arrayAdapter2);
                        listView.setOnItemClickListener(new ListItemClickListener(this));
                        this.choiceList = listView;
                        if (ColorResolver.isNotEmpty(listSelectedId)) {
                            String[] listIds = this.choiceIds;
                            listIds.getClass();
                            int listLength = listIds.length;
                            for (int index = 0; index < listLength; index++) {
                                String[] currentIds = this.choiceIds;
                                currentIds.getClass();
                                if (Objects.equals(currentIds[index], listSelectedId)) {
                                    this.selectedIndex = index;
                                    ListView listView2 = this.choiceList;
                                    listView2.getClass();
                                    listView2.setSelection(index);
                                    break;
                                }
                            }
                        }
                        builder.setView(listContent);
                        break;
                }
            }
            int viewResId = args.getInt("bundle_key_view_res_id");
            // A custom layout replaces any view set above. It is not allowed for type 5, and in
            // that case onCreateDialog returns null.
            if (viewResId > -1) {
                if (this.dialogType == 5) {
                    InternalLog.error("TYPE_INPUT with customView");
                    return null;
                }
                builder.setView(viewResId);
            }
            this.resultReceiver = (ResultReceiver) args.getParcelable("bundle_key_callback");
        } else {
            Logger.warn("AppCompatMsgDialog", "Args are empty!", null);
        }
        Dialog dialog = builder.create();
        // Only type 5 opens the keyboard when shown; type 6 does not.
        if (this.dialogType == 5) {
            dialog.setOnShowListener(this.showListener);
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        // Reports a cancel as a click with the last result code, which defaults to -2.
        onClick(dialogInterface, this.resultCode);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.resultCode = which;
        ResultReceiver receiver = this.resultReceiver;
        if (receiver != null) {
            // -3 is neutral and -1 is positive; any other code is sent with an empty bundle.
            if (which != -3) {
                if (which != -1) {
                    receiver.send(which, new Bundle());
                    return;
                }
                Bundle bundle = new Bundle();
                int type = this.dialogType;
                if (type == 5 || type == 6) {
                    EditText editText = this.inputField;
                    editText.getClass();
                    bundle.putString("bundle_ret_key_input_string", editText.getText().toString());
                    Context context = requireContext();
                    View view = this.inputField;
                    view.getClass();
                    Object systemService = context.getSystemService("input_method");
                    // Hides the keyboard before the dialog closes, so it does not stay open over
                    // the screen below.
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else if (type == 7) {
                    Spinner spinner = this.choiceSpinner;
                    spinner.getClass();
                    int selectedItemPosition = spinner.getSelectedItemPosition();
                    String[] ids = this.choiceIds;
                    String selected = null;
                    if (ids != null) {
                        // The spinner position is used directly as an index into choiceIds.
                        selected = ids[selectedItemPosition];
                    }
                    bundle.putString("bundle_ret_key_input_string", selected);
                } else if (type == 8) {
                    int index = this.selectedIndex;
                    String selected = null;
                    String[] ids = this.choiceIds;
                    if (!(ids == null || index == -1)) {
                        selected = ids[index];
                    }
                    bundle.putString("bundle_ret_key_input_string", selected);
                }
                receiver.send(-1, bundle);
                return;
            }
            receiver.send(-3, new Bundle());
        }
    }
}
