/*
 * Static factories for the two navigation actions out of the settings list, each wrapping an
 * action id with no arguments in an ActionOnlyNavDirections; the private constructor prevents
 * instances.
 */
package com.draritra.it.inventory.ui.settings.settinglist;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draritra.it.inventory.R;

public class SettingListFragmentDirections {
  private SettingListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInventorySettingsListToInventoryAppSettings() {
    return new ActionOnlyNavDirections(R.id.action_inventorySettingsList_to_inventoryAppSettings);
  }

  @NonNull
  public static NavDirections actionInventorySettingsListToImportDefinitionListFragment() {
    return new ActionOnlyNavDirections(R.id.action_inventorySettingsList_to_importDefinitionListFragment);
  }
}
