package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * A weekly article's body (as ArticleDetailModel) with its related articles.
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {

	public ArrayList<ListItemActicleModel> datas;

	public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
		super(news);
		// One ListItemActicleModel per element of list, in a new list.
		datas = ParseUtil.parseList(new ArrayList<ListItemActicleModel>(), list, ListItemActicleModel.class);
	}
}
