package com.lansator.sportsapp.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝塞尔曲线 代数式: （对于三阶的贝塞尔曲线）
 * B(T) = P0 * (1-t)^3 + 3*P1 * (t) * (1-t)^2 + 3*P2 * t^2 *(1-t) + P3 * t^3
 * 【公式解释】t为0~1
 * P0 P1 P2 P3为数学上说的控制点
 * P0、P3的坐标包含于评估器的evaluate参数startValue、endValue
 * P1 P2的坐标在构造器中初始化
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

	private PointF control1 ;
	private PointF control2 ;

	public BezierEvaluator(PointF control1,PointF control2){


		this.control1 = control1;
		this.control2 = control2;

	}

	/**
	 * t runs 0 to 1; t=0 returns start and t=1 returns end. At t=0.5 the weights are 1/8, 3/8, 3/8
	 * and 1/8. A new PointF is returned each call.
	 */
	@Override
	public PointF evaluate(float t, PointF startValue,
			PointF endValue) {

		float timeLeft = 1.0f - t;
		PointF point = new PointF();
		point.x = timeLeft * timeLeft * timeLeft * (startValue.x) + 3 * timeLeft * timeLeft * t * (control1.x) + 3 * timeLeft * t * t * (control2.x) + t * t * t *(endValue.x) ;
		point.y = timeLeft * timeLeft * timeLeft * (startValue.y) + 3 * timeLeft * timeLeft * t * (control1.y) + 3 * timeLeft * t * t * (control2.y) + t * t * t *( endValue.y) ;

		return point;
	}


}
