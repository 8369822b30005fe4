/*
 * Kotlin extension helpers for activities, fragments, views and text fields: fragment add and
 * replace transactions, visibility toggles, hiding the soft keyboard, parsing a field as a number,
 * and a data-binding adapter that flags an empty input layout.
 */
package com.draritra.it.inventory.util.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.draritra.it.inventory.R

fun AppCompatActivity.addFragment(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
    if (addToBackStack) {
        // A null back stack name means Back undoes this replace as one unnamed entry.
        transaction.addToBackStack(null)
    }
    transaction.commit()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Fragment.hideKeyboard() {
    // The fragment's own view is used first, then the focused view of its activity; if there is
    // neither, the call returns without doing anything.
    val view = view ?: activity?.currentFocus ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The field's number; text that is not one, such as "1,5", gets an error on the field and gives null. */
fun EditText.number(): Float? =
    text.toString().toFloatOrNull() ?: null.also { error = context.getString(R.string.error_not_a_number) }

/** Shows the error on the field while its text is empty. */
@BindingAdapter("onTextChanged")
fun TextInputLayout.onTextChanged(emptyError: String) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The check runs after every edit, so typing into an empty field clears the error and
            // deleting the last character shows emptyError again.
            error = if (s.isNullOrEmpty()) emptyError else null
        }
    })
}
