/*
 * Stand-in for the support library's activity base class, under the name that the app uses. The
 * real library has no class of that name: this one is a plain android.app.Activity and adds nothing.
 */
package android.support.v7.app;

public class m extends android.app.Activity {
}
