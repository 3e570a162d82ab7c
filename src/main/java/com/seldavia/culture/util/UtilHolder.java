/*
 * Declares an empty final class with no members or behavior.
 */
package com.seldavia.culture.util;

public final class UtilHolder {

}
