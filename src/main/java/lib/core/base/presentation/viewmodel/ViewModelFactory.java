/*
 * Creates view models by looking up the Dagger-supplied provider for the requested class, and
 * throws IllegalArgumentException for an unregistered class instead of returning null.
 */
package lib.core.base.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** Builds each view model from the component's provider for its class. */
public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  @Inject
  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // The lookup is by exact class, so a subclass of a registered view model is not found.
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
    }
    // The cast holds as long as each key's provider yields an instance of that key's class.
    return (T) creator.get();
  }
}
