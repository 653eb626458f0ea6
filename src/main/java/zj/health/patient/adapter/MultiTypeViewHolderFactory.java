/*
 * Binds one item into a recycled row of a multi-type list.
 */
package zj.health.patient.adapter;

public interface MultiTypeViewHolderFactory<T> {
	void init(T item, int position, MultiTypeFactoryAdapter<?> adapter);
}
