/*
 * Empty activity that the test launches and that the manager tracks as current.
 */
package belnolix.com.myradio;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
}
