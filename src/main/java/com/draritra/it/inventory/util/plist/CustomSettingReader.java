/*
 * Reads a plist settings file with the dd-plist parser on a background thread. Depending on the
 * task id given as the first execute parameter, it either writes the file's Key/Value entries into
 * the AppSettingPreference store or turns the file into a list of CustomSettingModel objects for
 * display. Before any parse, the file is copied from the app assets when it does not yet exist.
 * The two read tasks first seed the preference store from the file when the store's file is
 * missing, then build models in which saved preference values take precedence over the file's
 * Value entries. onPostExecute hands that list to the listener on the main thread.
 */
package com.draritra.it.inventory.util.plist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.draritra.it.inventory.ui.settings.CustomSettingModel;
import com.draritra.it.inventory.util.Utils;
import com.draritra.it.inventory.util.customviews.CSBaseViewModel;
import com.draritra.it.inventory.util.customviews.CSChildPaneModel;
import com.draritra.it.inventory.util.customviews.CSMultiValueModel;
import com.draritra.it.inventory.util.customviews.CSSwitchModel;
import com.draritra.it.inventory.util.customviews.CSTextFieldModel;
import com.draritra.it.inventory.util.customviews.CSTitleModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public class CustomSettingReader extends AsyncTask<Object, Void, Object> {

    /** Reads the settings file into a list of models.
     * An already existing list may be passed as second parameter and is filled instead.
     * */
    public static final int READ_FILE_IN_ARRAY = 1;

    /** It will read the settings file and override the shared pref with its values.
     * */
    public static final int OVERRIDE_SETTING = 2;

    /** It will read the settings file and only add keys missing in the shared pref;
     * text field values are always written.
     * */
    public static final int UPDATE_SETTING = 3;

    /** It will read data for list view population.
     * Values found in the shared pref are used, otherwise the value from the settings file.
     * The shared pref is created from the settings file if it doesn't exist yet.
     * */
    public static final int READ_FOR_APPSETTING = 4;


    private boolean mIsShowLoading;
    /**
     * Set from params[0] in doInBackground and read again in onPostExecute to decide whether the
     * listener gets the result.
     */
    private int miCurrentTaskId;
    /**
     * Assigned while reading or saving; mEditor is kept so clear() can reach the editor used by
     * the last save.
     */
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * A delegate callback to return the settings in the UI.
     */
    public interface OnCustomSettingParseListener {
         /**
          * Receives the filled list, or a list supplied by the caller, after a READ_FILE_IN_ARRAY
          * or READ_FOR_APPSETTING task.
          */
         void onCompleteParsing(ArrayList<CustomSettingModel> customSettingModels);

    }

    /**
     * Context instance used to open the inputStream to settings file.
     */
    private Context mContext;

    /**
     * Implementation of listener to return data to caller
     */
    private OnCustomSettingParseListener mCustomSettingParseListener;

    private File mCustomSettingFile;

    /**
     * These strings are matched against each node's "Type" entry in parseAppSetting; saving only
     * compares against CSTEXTFIELD.
     */
    class CSControls {

        public static final String CSGROUP= "CSGroup";
        public static final String CSTEXTFIELD = "CSTextField";
        public static final String CSSWITCH = "CSSwitch";
        public  static final String CSTitle = "CSTitle";

        public static final String CSMULTIVALUE = "CSMultiValue";

        public static final String CSCHILDPANE = "CSChildPane";
    }

    public CustomSettingReader(Context mContext, File customSettingFile, boolean isShowLoading,
            OnCustomSettingParseListener parseListener) {
        this.mContext = mContext;
        this.mCustomSettingFile = customSettingFile;
        this.mCustomSettingParseListener = parseListener;
        this.mIsShowLoading = isShowLoading;
    }

    /**
     * Used when you don't need callback to override setting
     */
    public CustomSettingReader(Context mContext, File customSettingFile) {
        // The listener stays null here, so onPostExecute skips the callback, which suits the
        // override and update tasks.
        this.mContext = mContext;
        this.mCustomSettingFile = customSettingFile;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... params) {

        // The first parameter must be an Integer task id, because the cast unboxes it; an unknown
        // id falls through to return null.
        miCurrentTaskId = (int) params[0];

        if (READ_FILE_IN_ARRAY == miCurrentTaskId) {

            // Seeding the store with OVERRIDE_SETTING first means the first display already finds
            // every file value saved as a preference.
            if (!AppSettingPreference.isPreferenceAvailable(mContext)) {
                saveAppSetting(OVERRIDE_SETTING);
            }

            // A caller-supplied list is appended to in place and returned as the same object, so
            // earlier contents are kept.
            if (params.length > 1) {
                ArrayList<CustomSettingModel> arrayList = (ArrayList<CustomSettingModel>) params[1];
                readForAppSettingView(arrayList);
                return params[1];
            } else {
                ArrayList<CustomSettingModel> arrayList = new ArrayList<CustomSettingModel>();
                readForAppSettingView(arrayList);
                return arrayList;
            }
        } else if (OVERRIDE_SETTING == miCurrentTaskId) {
            // Override and update return null, and onPostExecute takes no action for them.
            saveAppSetting(OVERRIDE_SETTING);
        } else  if (UPDATE_SETTING == miCurrentTaskId) {
            saveAppSetting(UPDATE_SETTING);
        } else if (READ_FOR_APPSETTING == miCurrentTaskId) {

            // Same steps as the READ_FILE_IN_ARRAY branch.
            if (!AppSettingPreference.isPreferenceAvailable(mContext)) {
                saveAppSetting(OVERRIDE_SETTING);
            }

            if (params.length > 1) {
                ArrayList<CustomSettingModel> arrayList = (ArrayList<CustomSettingModel>) params[1];
                readForAppSettingView(arrayList);
                return params[1];
            } else {
                ArrayList<CustomSettingModel> arrayList = new ArrayList<CustomSettingModel>();
                readForAppSettingView(arrayList);
                return arrayList;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        if (miCurrentTaskId == READ_FILE_IN_ARRAY) {
            if (mCustomSettingParseListener != null) {
                // The result is cast back to the list type produced by doInBackground.
                mCustomSettingParseListener.onCompleteParsing((ArrayList<CustomSettingModel>) o);
            }
        } else if (miCurrentTaskId == OVERRIDE_SETTING) {

        } else  if (miCurrentTaskId == UPDATE_SETTING) {

        } else if (miCurrentTaskId == READ_FOR_APPSETTING) {
            if (mCustomSettingParseListener != null) {
                mCustomSettingParseListener.onCompleteParsing((ArrayList<CustomSettingModel>) o);
            }
        }

        super.onPostExecute(o);
    }

    /**
     * Read custom setting file and assign value to array
     */
    public void readForAppSettingView(ArrayList<CustomSettingModel> models) {

        NSDictionary rootDict = null;
        InputStream input = null;

        // Makes sure the file exists by copying it from assets when absent, before it is opened.
        writeCustomSetting(mCustomSettingFile);

        try {

            input = new FileInputStream(mCustomSettingFile);
            // The root must be a dictionary; any other root throws a ClassCastException, which is
            // caught below and leaves the list unchanged.
            rootDict = (NSDictionary) PropertyListParser.parse(input);
            String[] keys = rootDict.allKeys();
            mPreferences = AppSettingPreference.getInstance(mContext);
            // A snapshot of every saved entry, passed to parseAppSetting so saved values override
            // the file's values.
            Map savedPref = AppSettingPreference.getInstance(mContext).getAll();

            // A root with zero or one key adds no models.
            if (keys != null && keys.length > 1) {
                for (int i = 0; i < keys.length; i++) {
                    // An array value becomes one model named by its root key. A dictionary value
                    // becomes one model per inner key, and each inner value must be an array.
                    if (rootDict.get(keys[i]) instanceof  NSArray) {
                        CustomSettingModel model = parseAppSetting((NSArray) rootDict.get(keys[i]), savedPref);
                        model.setSettingName(keys[i]);
                        model.setPrefKey(keys[i]);
                        models.add(model);
                    } else if (rootDict.get(keys[i]) instanceof NSDictionary) {

                        String[] innerKeys = ((NSDictionary) rootDict.get(keys[i])).allKeys();
                        for (int j = 0; j < innerKeys.length; j++) {
                            CustomSettingModel model = parseAppSetting((NSArray) ((NSDictionary) rootDict.get(keys[i])).
                                    get(innerKeys[j]), savedPref);
                            model.setSettingName(innerKeys[j]);
                            model.setPrefKey(innerKeys[j]);
                            models.add(model);
                        }
                    }

                    // empty model as separator between settings
                    if (i < keys.length-1) {
                        // For root keys A, B and C the list becomes A, separator, B, separator, C;
                        // a dictionary key adds all its inner models before its separator.
                        models.add(new CustomSettingModel());
                    }
                }
            }

            rootDict.clear();

        }  catch (Exception e) {
            // Any parse or I/O failure is only printed, so models added before the failure stay in
            // the list.
            e.printStackTrace();
        } finally {
            try {

                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read custom setting file for override or update
     * @param taskType One of the following override or update task
     */
    public void saveAppSetting(int taskType) {
        NSDictionary rootDict = null;
        InputStream input = null;

        writeCustomSetting(mCustomSettingFile);

        try {

            input = new FileInputStream(mCustomSettingFile);
            rootDict = (NSDictionary) PropertyListParser.parse(input);
            String[] keys = rootDict.allKeys();

            // Same rule as when reading: a root with one key writes nothing.
            if (keys != null && keys.length > 1) {
                for (int i = 0; i < keys.length; i++) {
                    if (rootDict.get(keys[i]) instanceof NSArray) {
                        // Array values and dictionary-of-array values are both written through the
                        // array overload.
                        saveAppSettingToSharedPref((NSArray) rootDict.get(keys[i]), taskType);
                    } else if (rootDict.get(keys[i]) instanceof NSDictionary) {
                        saveAppSettingToSharedPref((NSDictionary) rootDict.get(keys[i]), taskType);
                    }
                }
            }

            rootDict.clear();

        }  catch (Exception e) {
            // Failures are printed and swallowed, so the task still completes without writing the
            // remaining entries.
            e.printStackTrace();
        } finally {
            try {

                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a setting model from the controls of one setting, grouped by CSGroup entries.
     * Saved preference values take precedence over the values from the file.
     */
    private CustomSettingModel parseAppSetting(NSArray children, Map<String, String> savedPrefs) {

        // Each CSGroup node first flushes the previous group's title and list, when one exists,
        // then starts a new list. It increments the group id and resets the in-group index. For
        // nodes [Group A, TextField, Switch, Group B, Title], group A gets the text field at index
        // 0 and the switch at index 1, both with group id 0. Group B is added at the last node
        // with the title at index 0 and group id 1.
        CustomSettingModel cModel = new CustomSettingModel();
        String title = null;
        int index = 0;
        int cgroupId = -1;
        ArrayList<CSBaseViewModel> list = null;

        for (int i = 0; i < children.count(); i++) {

            NSDictionary node = (NSDictionary) children.objectAtIndex(i);

            if (node.containsKey("Type")) {

                if (node.objectForKey("Type").toString().equals(CSControls.CSGROUP)) {

                    if (cgroupId != -1) {
                        cModel.addGroupItems(title, list);
                    }

                    list = new ArrayList<CSBaseViewModel>();
                    cgroupId++;
                    index = 0;
                    title = node.objectForKey("Title").toString();
                }

                else if (node.objectForKey("Type").toString().equals(CSControls.CSTEXTFIELD)) {

                    CSTextFieldModel textModel = new CSTextFieldModel();
                    textModel.setGroupId(cgroupId);
                    textModel.setGroupIndex(index);

                    if (node.containsKey("Title")) {
                        textModel.setTitle(node.objectForKey("Title").toString());
                    }

                    // Both spellings are accepted, and "Default Value" wins when both are present
                    // because it is checked second.
                    if (node.containsKey("DefaultValue")) {
                        textModel.setDefaultValue(node.objectForKey("DefaultValue").toString());
                    }

                    if (node.containsKey("Default Value")) {
                        textModel.setDefaultValue(node.objectForKey("Default Value").toString());
                    }

                    if (node.containsKey("Keyboard")) {
                        textModel.setKeyBoardType(node.objectForKey("Keyboard").toString());
                    }

                    if (node.containsKey("Key")) {
                        textModel.setPrefKey(node.objectForKey("Key").toString());
                    }

                    // The value is set only when the node has a "Value" entry, and a saved
                    // preference under the same key replaces the file's value.
                    if (node.containsKey("Value")) {
                        if (savedPrefs.containsKey(textModel.getPrefKey())) {
                            textModel.setValue(savedPrefs.get(textModel.getPrefKey()));
                        }  else {
                            textModel.setValue(node.objectForKey("Value").toString());
                        }
                    }

                    if (node.containsKey("Secure")) {
                        textModel.setSecure(node.objectForKey("Secure").toString());
                    }

                    list.add(textModel);
                    index++;

                } else if (node.objectForKey("Type").toString().equals(CSControls.CSCHILDPANE)) {

                    CSChildPaneModel childPaneModel = new CSChildPaneModel();
                    childPaneModel.setGroupId(cgroupId);
                    childPaneModel.setGroupIndex(index);

                    if (node.containsKey("Title")) {
                        childPaneModel.setTitle(node.objectForKey("Title").toString());
                    }

                    if (node.containsKey("Default Value")) {
                        childPaneModel.setDefaultValue(node.objectForKey("Default Value").toString());
                    }

                    if (node.containsKey("Key")) {
                        childPaneModel.setPrefKey(node.objectForKey("Key").toString());
                    }

                    if (node.containsKey("Value")) {
                        if (savedPrefs.containsKey(childPaneModel.getPrefKey())) {
                            childPaneModel.setValue(savedPrefs.get(childPaneModel.getPrefKey()));
                        } else {
                            childPaneModel.setValue(node.objectForKey("Value").toString());
                        }
                    }

                    list.add(childPaneModel);
                    index++;

                }
               else if (node.objectForKey("Type").toString().equals(CSControls.CSSWITCH)) {

                    CSSwitchModel switchModel = new CSSwitchModel();
                    switchModel.setGroupId(cgroupId);
                    switchModel.setGroupIndex(index);

                    if (node.containsKey("Title")) {
                        switchModel.setTitle(node.objectForKey("Title").toString());
                    }

                    if (node.containsKey("DefaultValue")) {
                        switchModel.setDefaultValue(node.objectForKey("DefaultValue").toString());
                    }

                    if (node.containsKey("Key")) {
                        switchModel.setPrefKey(node.objectForKey("Key").toString());
                    }

                    if (node.containsKey("Value")) {
                        if (savedPrefs.containsKey(switchModel.getPrefKey())) {
                            switchModel.setValue(savedPrefs.get(switchModel.getPrefKey()));
                        } else {
                            switchModel.setValue(node.objectForKey("Value").toString());
                        }
                    }

                    list.add(switchModel);
                    index++;
                }
                else if (node.objectForKey("Type").toString().equals(CSControls.CSMULTIVALUE)) {

                    CSMultiValueModel multiValueModel = new CSMultiValueModel();
                    multiValueModel.setGroupId(cgroupId);
                    multiValueModel.setGroupIndex(index);

                    if (node.containsKey("Title")) {
                        multiValueModel.setTitle(node.objectForKey("Title").toString());
                    }

                    if (node.containsKey("Titles")) {
                        // Titles and Values are kept as the raw arrays from the plist, so they
                        // pair up by position only if the file lists them in the same order.
                        multiValueModel.setTitles(((NSArray) node.objectForKey("Titles")).getArray());
                    }

                    if (node.containsKey("Key")) {
                        multiValueModel.setPrefKey(node.objectForKey("Key").toString());
                    }

                    if (node.containsKey("Value")) {
                        if (savedPrefs.containsKey(multiValueModel.getPrefKey())) {
                            multiValueModel.setValue(savedPrefs.get(multiValueModel.getPrefKey()));
                        } else {
                            multiValueModel.setValue(node.objectForKey("Value").toString());
                        }
                    }

                    if (node.containsKey("Values")) {
                        multiValueModel.setValues(((NSArray) node.objectForKey("Values")).getArray());
                    }

                    list.add(multiValueModel);
                    index++;
                }

                else if (node.objectForKey("Type").toString().equals(CSControls.CSTitle)) {

                    CSTitleModel csTitleModel = new CSTitleModel();
                    csTitleModel.setGroupId(cgroupId);
                    csTitleModel.setGroupIndex(index);

                    if (node.containsKey("Title")) {

                        csTitleModel.setTitle(node.objectForKey("Title").toString());
                    }

                    if (node.containsKey("DefaultValue")) {
                        csTitleModel.setDefaultValue(node.objectForKey("DefaultValue").toString());
                    }

                    if (node.containsKey("Key")) {
                        csTitleModel.setPrefKey(node.objectForKey("Key").toString());

                    }

                    if (node.containsKey("Value")) {
                        if (savedPrefs.containsKey(csTitleModel.getPrefKey())) {
                            csTitleModel.setValue(savedPrefs.get(csTitleModel.getPrefKey()));
                        } else {
                            csTitleModel.setValue(node.objectForKey("Value").toString());
                        }
                    }

                    list.add(csTitleModel);
                    index++;
                }
            }

            // The final group is added at the last node, whether or not it has a Type entry.
            if (i == children.count()-1 && cgroupId != -1) {
                    // If the last node is itself a CSGroup, its title is added with an empty list.
                    cModel.addGroupItems(title, list);
            }
        }

        // A setting with no CSGroup node returns a model without groups.
        return cModel;
    }

    private void saveAppSettingToSharedPref(NSArray children, int taskType) {

        // Nodes missing any of Type, Key or Value are skipped in both modes, and every value is
        // stored as its string form.
        mPreferences = AppSettingPreference.getInstance(mContext);
        mEditor = mPreferences.edit();

        if (UPDATE_SETTING == taskType) {
            for (int i = 0; i < children.count(); i++) {
                NSDictionary node = (NSDictionary) children.objectAtIndex(i);
                if (node.containsKey("Type") && node.containsKey("Key") && node.containsKey("Value")) {

                    String key =node.objectForKey("Key").toString();
                    // Update keeps existing user values for all controls except text fields, whose
                    // file value is always written; keys not yet saved are added.
                    if (!mPreferences.contains(key) || node.objectForKey("Type").toString().equals(CSControls.CSTEXTFIELD)) {
                        mEditor.putString(key, node.objectForKey("Value").toString());
                    }
                }
            }

        } else if (OVERRIDE_SETTING == taskType) {
            for (int i = 0; i < children.count(); i++) {
                NSDictionary node = (NSDictionary) children.objectAtIndex(i);
                if (node.containsKey("Type") && node.containsKey("Key") && node.containsKey("Value")) {

                    // Write data to the shared preference
                    mEditor.putString(node.objectForKey("Key").toString(), node.objectForKey("Value").toString());
                }
            }
        }

        // Each array is committed on its own, so a failure in a later array leaves the earlier
        // arrays already saved.
        mEditor.commit();
        mEditor.clear();
    }

    private void saveAppSettingToSharedPref(NSDictionary groupNode, int taskType) {

        String[] innerKeys = groupNode.allKeys();
        if (innerKeys != null) {
            for (int i = 0; i < innerKeys.length; i++) {
                // Every inner value must be an array; each one is saved through the array overload
                // with the same task type.
                NSArray node = (NSArray) groupNode.get(innerKeys[i]);
                saveAppSettingToSharedPref(node, taskType);
            }
        }
    }

    public void clear() {
        // Drops the context, file and listener references, so a later onPostExecute no longer
        // calls back.
        mContext = null;
        mCustomSettingFile = null;
        mCustomSettingParseListener = null;
        if (mEditor != null) {
            mEditor.clear();
        }
    }

    private void writeCustomSetting(File settingFile) {
        if (!settingFile.exists()) {
            try {
                // Copies the asset with the same file name into the file's parent directory. If
                // that fails, the exception is printed, and the caller's FileInputStream then
                // fails and is caught there.
                Utils.copyAssertFileTOSDCard(mContext, settingFile.getName(), settingFile.getParent());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
