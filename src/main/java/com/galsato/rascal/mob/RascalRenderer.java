/*
 * Renders every Rascal with a RascalModel built from the parts under RascalModel.LAYER_LOCATION, a
 * size argument of 0.5 and one fixed texture. method_4055 and method_3921 both return the
 * superclass's method_4071 result for the entity.
 */
package com.galsato.rascal.mob;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class RascalRenderer<T extends Rascal> extends class_927<T, RascalModel<T>> {
	private static final class_2960 LOCATION = new class_2960("rascal", "textures/entity/rascal/rascal.png");

	public RascalRenderer(class_5617.class_5618 context) {
		super(context, new RascalModel<>(context.method_32167(RascalModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public class_2960 method_3931(T entity) {
		return LOCATION;
	}

	protected boolean method_4055(T entity) {
		return super.method_4071(entity);
	}

	protected boolean method_3921(T entity) {
		return super.method_4071(entity);
	}
}
