/*
 * FileProvider subclass that adds no behaviour, giving the provider its own class name.
 */
package com.draritra.it.inventory.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
