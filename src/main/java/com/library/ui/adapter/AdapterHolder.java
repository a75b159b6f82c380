/*
 * Declares an empty public class with no members of its own.
 */
package com.library.ui.adapter;

public class AdapterHolder {
}
