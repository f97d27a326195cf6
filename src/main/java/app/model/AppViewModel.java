package app.model;

import androidx.lifecycle.ViewModel;

/**
 * Has no members of its own; all behaviour comes from ViewModel.
 */
public class AppViewModel extends ViewModel {
}
