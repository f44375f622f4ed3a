/*
 * Declares an empty package-private final class with no members.
 */
package com.nordador.memorymatch;

final class nivelPAinel {
}
