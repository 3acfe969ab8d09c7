/*
 * Reads stored locations from the repository as an Observable of lists: null params return every
 * stored location, while Params limits the query to a start and end pair passed straight through.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetLocationHistoryUseCase {

	LocationRepository locationRepository;

	@Inject
	public GetLocationHistoryUseCase(LocationRepository locationRepository) {
		this.locationRepository = locationRepository;
	}

	public Observable<List<LocationModel>> buildUseCaseObservable(Params params) {
		// Null is the no-filter case, so callers wanting the full history pass null rather than
		// building Params.
		if(params == null) return locationRepository.getAll().toObservable();
		else return locationRepository.getLocationHistory(params.start, params.end).toObservable();
	}

	public static final class Params {

		private long start;
		private long end;

		private Params(long start, long end) {
			this.start = start;
			this.end = end;

		}

		/**
		 * Params can only be built here because the constructor is private; start and end are not
		 * checked for order or sign.
		 */
		public static Params create(long start, long end) {

			return new Params(start, end);
		}


	}
}
