/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.ui.fragment;

public class Placeholder {
}
