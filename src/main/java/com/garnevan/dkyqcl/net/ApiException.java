/*
 * Checked exception type with no members of its own.
 */
package com.garnevan.dkyqcl.net;

public final class ApiException extends Exception {
}
