/*
 * Registers the survey-update assisted factory in Hilt's singleton-wide map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package to.freedom.android2.android.service.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
public interface SurveyUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("to.freedom.android2.android.service.worker.SurveyUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SurveyUpdateWorker_AssistedFactory factory);
}
