/*
 * Declares an empty utility class with no fields or methods.
 */
package com.library.utils.location;

public class locationUtils {

}
