package com.draritra.it.inventory.ui.common.base.listeners;

/**
 * Handed to a retry dialog for a failed request.
 */
public interface NetworkListener {
}
