/*
 * Reads and updates rows of a SQLite question table, and each public call is self-contained. A
 * call builds one SQL string, runs one statement or query, and either returns nothing, a row
 * count, Exam objects copied column by column, or maps keyed by column name. Most listing and
 * counting queries share one filter: classname equals the subject argument, cartype contains the
 * chex argument, questionbody does not contain '动画', and isexclude holds the marker. When chex is
 * exactly "A", "B" or "C", rows whose cartype contains Z are also dropped. The update methods
 * write the flag columns (isexclude, iscollection, sfcuo, xuananswer) by id, or reset them by
 * subject, and that decides what later queries return.
 */
package com.m1039.drive.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.m1039.drive.bean.Exam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for the exam table in xuechetong.db under the app's files directory. Every method
 * opens its own read-write handle and closes it before returning. OPEN_READWRITE is passed without
 * CREATE_IF_NECESSARY, so the file must already exist or opening throws. '&nbsp;' is the value the
 * clear methods write back, and the queries treat it as unset: only rows with isexclude='&nbsp;'
 * are listed, and 'yes' is the only value counted as set for iscollection and sfcuo.
 */
public class MyDao {
	/**
	 * Scratch holder shared by six list methods: queryAllShouCangQuestion,
	 * queryZhangJieAllShouCangQuestion, queryAllFalseQuestion, queryZhangJieAllFalseQuestion,
	 * queryZhangJieAllQuestion and queryZhuanXiangAllQuestion. Each pass of their loops assigns a
	 * new Exam here before adding it, so list entries are distinct objects. After a call, the
	 * field refers to the last row added, or keeps its earlier value if nothing matched.
	 */
	private Exam exam;


	/**
	 * Writes pai into isexclude for one row. Any value other than '&nbsp;' removes the row from
	 * every query below that filters on isexclude.
	 */
	public void updatepai(Context mContext,int id,String pai) {
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// id is an int concatenated in as a numeric literal, while pai is bound as a parameter. An
		// id with no row updates nothing and raises no error.
		db.execSQL("update exam set isexclude=? where id="+id+"", new Object[] { pai });
		db.close();
	}

	/**
	 * Writes shoucang into iscollection for one row. Only 'yes' makes the row appear in
	 * queryAllShouCangQuestion, queryZhangJieAllShouCangQuestion, getshoucangcount and
	 * queryshoucang, so any other value removes it from them.
	 */
	public void updateshoucang(Context mContext,int id,String shoucang) {
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// As in updatepai, an unmatched id leaves the table unchanged without an error.
		db.execSQL("update exam set iscollection=? where id="+id+"", new Object[] { shoucang });
		db.close();
	}

	/**
	 * Counts rows by stepping through the cursor, not with count(*), and returns 0 when nothing
	 * matches. Its SQL and arguments are the same as in queryAllQuestionNew, so both report the
	 * same rows for the same kemu and chex. Unlike that method, a failure here propagates as an
	 * exception.
	 */
	public int getcount(Context mContext,String kemu,String chex) {
		int count = 0;
		String sql = null;
		// The check is exact and case-sensitive. With chex "A", a row with cartype "A1,Z" passes
		// like '%A%' but fails not like '%Z%', so it is dropped. With chex "A1" or "a", the Z
		// check is skipped and that row is counted.
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%'";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%'";
		}
		// The order must match the placeholders: classname first, then the cartype pattern.
		// String.valueOf turns a null kemu into the text "null", and a null chex gives "%null%",
		// so null input matches only rows holding that literal text.
		String[] args = { String.valueOf(kemu), "%" + chex + "%" };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			count++;
		}
		// Closing the cursor before the database is closed releases its window. The isClosed check
		// makes the close happen once.
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return count;
	}

	// 查询收藏
	public ArrayList<Exam> queryAllShouCangQuestion(Context mContext,String kemu,String chex) {
		// Returns the collected rows (iscollection='yes') for one subject and car type, under the
		// shared filter. The result is empty, never null, when nothing matches.
		ArrayList<Exam> list = new ArrayList<Exam>();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and iscollection='yes'";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and iscollection='yes'";
		}
		// The collection condition is a literal in the SQL, so only the two filter values are
		// bound here.
		String[] args = { String.valueOf(kemu), "%" + chex + "%" };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		// Copies every listed column into the Exam. getColumnIndex returns -1 for a name the table
		// lacks, so each of these columns must exist in exam.
		while (cur.moveToNext()) {
			exam = new Exam();
			// id is read as an integer and stored as text. For example, a stored 12 becomes "12".
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 查询章节收藏
	public ArrayList<Exam> queryZhangJieAllShouCangQuestion(Context mContext,String kemu,String chex,
			String zhangjie) {
		// Same as queryAllShouCangQuestion, but limited to one chapter. zhangjie is compared with
		// = rather than like, so it must equal chapterstype exactly.
		ArrayList<Exam> list = new ArrayList<Exam>();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and chapterstype =?"
				+ " and iscollection='yes'";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and chapterstype =?"
			+ " and iscollection='yes'";
		}
		// zhangjie is third because chapterstype =? is the third placeholder, after classname and
		// the cartype pattern.
		String[] args = { String.valueOf(kemu), "%" + chex + "%", String.valueOf(zhangjie) };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 查询所有错题
	public ArrayList<Exam> queryAllFalseQuestion(Context mContext,String kemu,String chex) {
		// Lists rows marked wrong (sfcuo='yes', as set through addcuoti) for one subject and car
		// type, under the shared filter. The list is empty when none match.
		ArrayList<Exam> list = new ArrayList<Exam>();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and sfcuo='yes'";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and sfcuo='yes'";
		}
		String[] args = { String.valueOf(kemu), "%" + chex + "%" };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 通过章节查询错题
	public ArrayList<Exam> queryZhangJieAllFalseQuestion(Context mContext,String kemu,String chex,
			String zhangjie) {
		// Per-chapter form of queryAllFalseQuestion. The chapter is matched exactly, and the
		// wrong-answer flag is applied as well.
		ArrayList<Exam> list = new ArrayList<Exam>();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and chapterstype =?"
				+ " and sfcuo='yes'";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and chapterstype =?"
			+ " and sfcuo='yes'";
		}
		// The argument order follows the placeholders: subject, car type pattern, then chapter.
		String[] args = { String.valueOf(kemu), "%" + chex + "%", String.valueOf(zhangjie) };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 条件下查询所有题目
	public ArrayList<Exam> queryZhangJieAllQuestion(Context mContext,String kemu,String chex,
			String zhangjie) {
		// Lists every active row of one chapter for the subject and car type, with no collection
		// or wrong-answer condition. It is the unflagged counterpart of the two per-chapter
		// methods above.
		ArrayList<Exam> list = new ArrayList<Exam>();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and chapterstype =?";
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and chapterstype =?";
		}
		// zhangjie is bound as is, so chapter values such as "1" and "01" are different chapters
		// here.
		String[] args = { String.valueOf(kemu), "%" + chex + "%", String.valueOf(zhangjie) };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 通过专项查询题目
	public ArrayList<Exam> queryZhuanXiangAllQuestion(Context mContext,String kemu,String chex,
			String zhuanxiang) {
		// zhuanxiang must not be null, because equals is called on it before any query is built.
		ArrayList<Exam> list = new ArrayList<Exam>();
		// "其他" is mapped to the unset marker, so that choice lists rows whose absorbedtype is, or
		// contains, '&nbsp;'.
		if(zhuanxiang.equals("其他")){
			zhuanxiang = "&nbsp;";
		}
		String sql = null;
		// Declared outside the branches because each branch fills in its own array. Both branches
		// bind the same three values.
		String[] args = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
				+ " not like " + "'%动画%' and absorbedtype like ?";
			// zhuanxiang is wrapped in %, so it matches anywhere inside absorbedtype.
			args = new String[] { String.valueOf(kemu), "%" + chex + "%", "%" + zhuanxiang + "%" };
		}else{
			sql = "select * from exam where isexclude=" + "'&nbsp;'"
			+ " and classname=?"
			+ " and cartype like ?" + " and questionbody"
			+ " not like " + "'%动画%' and absorbedtype like ?";
			// Here too zhuanxiang is wrapped in %, so it matches anywhere inside absorbedtype,
			// ignoring only ASCII case. For example, "x" matches "X" and "x,y".
			args = new String[] { String.valueOf(kemu), "%" + chex + "%", "%" + zhuanxiang + "%" };
		}
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// The third value is a like pattern, so % or _ inside zhuanxiang acts as a wildcard rather
		// than literal text.
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
			list.add(exam);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 条件下查询模拟题
	public ArrayList<Exam> queryAllMoNiQuestion(Context mContext,List<Exam> exam_list) {
		// Looks up each Exam in exam_list by its id and returns fresh copies in the input order.
		// No isexclude, cartype or text filter is applied. An id with no row adds nothing, and an
		// id that repeats adds the row again. An empty input still opens and closes the database
		// and returns an empty list.
		ArrayList<Exam> list = new ArrayList<Exam>();
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// A single handle serves every lookup in the loop. It is closed once, after the last one.
		for (int i = 0; i < exam_list.size(); i++) {
			// getId's text goes into the SQL as it stands. For example, id "12" gives "select *
			// from exam where id = 12".
			String sql = "select * from exam where id = "
					+ exam_list.get(i).getId();
			Cursor cur = db.rawQuery(sql, null);
			while (cur.moveToNext()) {
				// A local variable, so this method leaves the shared exam field untouched.
				Exam exam = new Exam();
				exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
				exam.setAccount(cur.getString(cur.getColumnIndex("account")));
				exam.setRightanswer(cur
						.getString(cur.getColumnIndex("rightanswer")));
				exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
				exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
				exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
				exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
				exam.setAbsorbedtype(cur.getString(cur
						.getColumnIndex("absorbedtype")));
				exam.setChapterstype(cur.getString(cur
						.getColumnIndex("chapterstype")));
				exam.setQuestionpicture(cur.getString(cur
						.getColumnIndex("questionpicture")));
				exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
				exam.setQuestiontype(cur.getString(cur
						.getColumnIndex("questiontype")));
				exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
				exam.setIscollection(cur.getString(cur
						.getColumnIndex("iscollection")));
				exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
				exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
				exam.setQuestionnum(cur.getString(cur
						.getColumnIndex("questionnum")));
				exam.setQuestionbody(cur.getString(cur
						.getColumnIndex("questionbody")));
				exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
				exam.setXuananswer(cur.getString(cur
						.getColumnIndex("xuananswer")));
				exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
				list.add(exam);
			}
			// Each cursor is closed before the next query, so at most one is open on this handle
			// at a time.
			if (!cur.isClosed()) {
				cur.close();
			}
		}
		db.close();
		return list;
	}

	// 查询科目下所有试题
	public ArrayList<Exam> queryAllQuestionNew(Context mContext,String kemu,String chex) {
		// Same rows as getcount counts, returned as Exam copies. Any exception is printed and the
		// list built so far is returned, which may be empty, so a missing database shows up as an
		// empty result rather than a failure.
		ArrayList<Exam> list = new ArrayList<Exam>();
		try {
			String sql = null;
			if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
				String zCarTypePattern = "%Z%";
				sql = "select * from exam where isexclude=" + "'&nbsp;'"
					+ " and classname=?"
					+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'" + " and questionbody"
					+ " not like " + "'%动画%'";
			}else{
				sql = "select * from exam where isexclude=" + "'&nbsp;'"
				+ " and classname=?"
				+ " and cartype like ?" + " and questionbody"
				+ " not like " + "'%动画%'";
			}
			String[] args = { String.valueOf(kemu), "%" + chex + "%" };
			File dir = mContext.getFilesDir();
			File file = new File(dir, "xuechetong.db");
			SQLiteDatabase db = SQLiteDatabase.openDatabase(
					file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
			Cursor cur = db.rawQuery(sql, args);
			while (cur.moveToNext()) {
				// Like queryAllMoNiQuestion, this uses a local Exam, not the shared field.
				Exam exam = new Exam();
				exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
				exam.setAccount(cur.getString(cur.getColumnIndex("account")));
				exam.setRightanswer(cur.getString(cur
						.getColumnIndex("rightanswer")));
				exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
				exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
				exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
				exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
				exam.setAbsorbedtype(cur.getString(cur
						.getColumnIndex("absorbedtype")));
				exam.setChapterstype(cur.getString(cur
						.getColumnIndex("chapterstype")));
				exam.setQuestionpicture(cur.getString(cur
						.getColumnIndex("questionpicture")));
				exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
				exam.setQuestiontype(cur.getString(cur
						.getColumnIndex("questiontype")));
				exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
				exam.setIscollection(cur.getString(cur
						.getColumnIndex("iscollection")));
				exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
				exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
				exam.setQuestionnum(cur.getString(cur
						.getColumnIndex("questionnum")));
				exam.setQuestionbody(cur.getString(cur
						.getColumnIndex("questionbody")));
				exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
				exam.setXuananswer(cur.getString(cur
						.getColumnIndex("xuananswer")));
				exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
				list.add(exam);
			}
			if (!cur.isClosed()) {
				cur.close();
			}
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	// 删除试题
	public void delete(Context mContext,int id) {
		// Removes the row from the table, while updatepai only hides it from the filtered queries.
		// id is concatenated as a numeric literal, and an unmatched id deletes nothing.
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("delete from exam where id=" + id);
		db.close();
	}

	// 查询指定id
	public Exam queryQuestionNew(Context mContext,int id) {
		// Stays null when no row has this id, so null means not found.
		Exam exam = null;
		// No isexclude filter, so a row hidden through updatepai can still be fetched by its id.
		String sql = "select * from exam where id = " + id;
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, null);
		// If several rows shared one id, each pass would replace exam and the last row read would
		// be returned.
		while (cur.moveToNext()) {
			exam = new Exam();
			exam.setId(String.valueOf(cur.getInt(cur.getColumnIndex("id"))));
			exam.setAccount(cur.getString(cur.getColumnIndex("account")));
			exam.setRightanswer(cur.getString(cur.getColumnIndex("rightanswer")));
			exam.setAnswera(cur.getString(cur.getColumnIndex("answera")));
			exam.setAnswerb(cur.getString(cur.getColumnIndex("answerb")));
			exam.setAnswerc(cur.getString(cur.getColumnIndex("answerc")));
			exam.setAnswerd(cur.getString(cur.getColumnIndex("answerd")));
			exam.setAbsorbedtype(cur.getString(cur
					.getColumnIndex("absorbedtype")));
			exam.setChapterstype(cur.getString(cur
					.getColumnIndex("chapterstype")));
			exam.setQuestionpicture(cur.getString(cur
					.getColumnIndex("questionpicture")));
			exam.setClassname(cur.getString(cur.getColumnIndex("classname")));
			exam.setQuestiontype(cur.getString(cur
					.getColumnIndex("questiontype")));
			exam.setCartype(cur.getString(cur.getColumnIndex("cartype")));
			exam.setIscollection(cur.getString(cur
					.getColumnIndex("iscollection")));
			exam.setIsexclude(cur.getString(cur.getColumnIndex("isexclude")));
			exam.setIswrong(cur.getString(cur.getColumnIndex("iswrong")));
			exam.setQuestionnum(cur.getString(cur
					.getColumnIndex("questionnum")));
			exam.setQuestionbody(cur
					.getString(cur.getColumnIndex("questionbody")));
			exam.setIsright(cur.getString(cur.getColumnIndex("isright")));
			exam.setXuananswer(cur.getString(cur.getColumnIndex("xuananswer")));
			exam.setSfcuo(cur.getString(cur.getColumnIndex("sfcuo")));
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return exam;
	}

	// 记录所选答案
	public void jizhuti(Context mContext,String xuananswer, int id) {

		// Stores the chosen answer for one row. delealljilu later resets this column to the marker
		// for a whole subject.
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// xuananswer is bound, so any text, quotes included, is stored as given.
		db.execSQL("update exam set xuananswer=? where id="
				+ id + "", new Object[] { xuananswer });
		db.close();
	}

	// 章节List
	public List queryzhangjie(Context mContext,String kemu,String chex) {
		// Returns one map per chapter. Each map's keys are "count", "chapterstype" and
		// "classname", and every value is read as text. For example, three matching rows in
		// chapter "1" give {count="3", chapterstype="1", classname=kemu}.
		List list = new ArrayList();
		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			// classname is not aggregated, but every row is already limited to one classname, so
			// each group reports that value. chapterstype != '&nbsp;' leaves rows with the marker
			// chapter out of the list.
			sql = "select count(chapterstype) as count,chapterstype,classname from exam where isexclude="
				+ "'&nbsp;' and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'"
				+ " and questionbody not like "
				+ "'%动画%' and chapterstype != '&nbsp;' group by chapterstype";
		}else{
			sql = "select count(chapterstype) as count,chapterstype,classname from exam where isexclude="
				+ "'&nbsp;' and classname=?"
				+ " and cartype like ?"
				+ " and questionbody not like "
				+ "'%动画%' and chapterstype != '&nbsp;' group by chapterstype";
		}
		String[] args = { String.valueOf(kemu), "%" + chex + "%" };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			Map map = new HashMap();
			// Map keys are the column names the cursor reports, which is why the alias "count" is
			// the key for the tally.
			for (int i = 0; i < cur.getColumnCount(); i++) {
				String colNAme = cur.getColumnName(i);
				// getString converts the numeric count to text, so callers must parse it to do
				// arithmetic.
				String colValue = cur.getString(i);
				map.put(colNAme, colValue);
			}
			list.add(map);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 查询专项
	public List queryzhuanxiang(Context mContext,String lei, String chex) {
		// Returns one map per matching row, not per type, with keys "absorbedtype" and
		// "classname". A type shared by many rows therefore appears many times. Unlike the other
		// listings, rows are not filtered on questionbody, and lei is matched against classname.
		List list = new ArrayList();

		String sql = null;
		if("A".equals(chex)||"B".equals(chex)||"C".equals(chex)){
			String zCarTypePattern = "%Z%";
			sql = "select absorbedtype,classname from exam where isexclude="
				+ "'&nbsp;'" + " and classname=?"
				+ " and cartype like ? and cartype not like '" + zCarTypePattern + "'";
		}else{
			sql = "select absorbedtype,classname from exam where isexclude="
			+ "'&nbsp;'" + " and classname=?"
			+ " and cartype like ?";
		}
		// As elsewhere, a null lei binds as the text "null" through String.valueOf.
		String[] args = { String.valueOf(lei), "%" + chex + "%" };
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, args);
		while (cur.moveToNext()) {
			Map map = new HashMap();
			for (int i = 0; i < cur.getColumnCount(); i++) {
				String colNAme = cur.getColumnName(i);
				String colValue = cur.getString(i);
				map.put(colNAme, colValue);
			}
			list.add(map);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 做错题目
	public void addcuoti(Context mContext,int id, String cuo) {
		// Writes cuo into sfcuo for one row. Only 'yes' puts the row in the wrong-answer listings
		// and counts, and deleallcuo resets the column to the marker.
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("update exam set sfcuo=? where id="+id+"", new Object[] { cuo });
		db.close();
	}

	// 科目错题数量
	public int getcuoticount(Context mContext,String kemu) {
		// Counts wrong rows for the subject across every cartype and without the questionbody
		// filter. It can therefore exceed the size of queryAllFalseQuestion's list for the same
		// subject, for example when a wrong row's questionbody contains '动画'.
		int count = 0;

		String sql = "select * from exam where " + " isexclude="
				+ "'&nbsp;'" + " and classname=?"
				+ " and sfcuo='yes' ";
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(kemu) });
		while (cur.moveToNext()) {
			count++;
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return count;
	}

	// 查询做错
	public List queryzuocuo(Context mContext,String lei) {
		// Same map shape as queryzhangjie, but across all cartypes and without excluding the
		// marker chapter, so a '&nbsp;' group can appear.
		List list = new ArrayList();

		// count(chapterstype) skips NULL values, so a group whose chapterstype is NULL reports a
		// count of "0". Each map has the same three keys as in queryzhangjie.
		String sql = "select count(chapterstype) as count,chapterstype,classname from exam where classname=?"
				+ " and isexclude="
				+ "'&nbsp;' and sfcuo='yes' group by chapterstype";
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// lei is the only bound value. cartype plays no part in this grouping.
		Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(lei) });
		while (cur.moveToNext()) {
			Map map = new HashMap();
			for (int i = 0; i < cur.getColumnCount(); i++) {
				String colNAme = cur.getColumnName(i);
				String colValue = cur.getString(i);
				map.put(colNAme, colValue);
			}
			list.add(map);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 清空错题
	public void deleallcuo(Context mContext,String kemu) {
		// Resets sfcuo to the marker on every row of the subject, including rows hidden through
		// isexclude and rows of any cartype. Afterwards getcuoticount returns 0 for that subject.
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("update exam set sfcuo='&nbsp;' where classname=? ",
				new Object[] { kemu });
		db.close();

	}


	// 科目收藏数量
	public int getshoucangcount(Context mContext,String kemu) {
		// Like getcuoticount, this ignores cartype and questionbody, so it can differ from the
		// size of queryAllShouCangQuestion's list for the same subject.
		int count = 0;
		String sql = "select * from exam where" + " isexclude="
				+ "'&nbsp;'" + " and classname=?"
				+ " and iscollection='yes' ";
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(kemu) });
		while (cur.moveToNext()) {
			count++;
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return count;
	}

	// 查询收藏
	public List queryshoucang(Context mContext,String lei) {
		// Collected rows of one subject, grouped by chapter into maps with keys "count",
		// "chapterstype" and "classname". Like queryzuocuo, there is no cartype filter and no
		// exclusion of the '&nbsp;' chapter.
		List list = new ArrayList();

		String sql = "select count(chapterstype) as count,chapterstype,classname from exam where classname=?"
				+ " and isexclude="
				+ "'&nbsp;' and iscollection='yes' group by chapterstype";
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(sql, new String[] { String.valueOf(lei) });
		while (cur.moveToNext()) {
			Map map = new HashMap();
			for (int i = 0; i < cur.getColumnCount(); i++) {
				String colNAme = cur.getColumnName(i);
				String colValue = cur.getString(i);
				map.put(colNAme, colValue);
			}
			list.add(map);
		}
		if (!cur.isClosed()) {
			cur.close();
		}
		db.close();
		return list;
	}

	// 清空收藏
	public void deleallshoucang(Context mContext,String kemu) {
		// Clears the collection flag on every row of the subject by writing the marker. Afterwards
		// getshoucangcount returns 0 and queryshoucang returns an empty list for that subject.
		File dir = mContext.getFilesDir();
		File file = new File(dir, "xuechetong.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("update exam set iscollection='&nbsp;' where classname=? ",
				new Object[] { kemu });
		db.close();

	}

	// 清空记录
	public void delealljilu(Context mContext,String kemu) {
		// Resets every stored answer of the subject to the marker. It is the only update method
		// that catches its own exceptions, so a failure is printed rather than passed to the
		// caller.
		try {
			File dir = mContext.getFilesDir();
			File file = new File(dir, "xuechetong.db");
			SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(),
					null, SQLiteDatabase.OPEN_READWRITE);
			db.execSQL("update exam set xuananswer='&nbsp;' where classname=? ",
					new Object[] { kemu });
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
